/*
 * Connects each view field of AllPostsAdapter.CardsViewHolder to the matching view inside one
 * inflated post card, and later clears those fields again. The constructor runs from
 * ButterKnife.bind in the holder's constructor. It looks up each id under the given source view
 * and stores the cast result on the target, so the adapter's bind code can use the fields
 * directly. unbind() reverses this once: it drops the target reference first and then nulls every
 * field, so the holder no longer holds the card's views.
 */
package com.briririo.Adapters.HomeCycleAdapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements Unbinder so the binding can be released through that interface; the instance keeps
 * its holder until unbind runs.
 */
public class AllPostsAdapter$CardsViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; it becomes null after unbind, which is how a second unbind call is
   * detected.
   */
  public AllPostsAdapter.CardsViewHolder target;

  public AllPostsAdapter$CardsViewHolder_ViewBinding(AllPostsAdapter.CardsViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required. When the id is missing under source, or the view is not of the
    // given class, ButterKnife throws an IllegalStateException whose message includes the quoted
    // field description. So a layout change that drops or retypes a view fails here at holder
    // creation, not later in onBindViewHolder.
    target.postCardUserImg = Utils.findRequiredViewAsType(source, R.id.post_card_user_img, "field 'postCardUserImg'", CircleImageView.class);
    target.postCardUserNameTv = Utils.findRequiredViewAsType(source, R.id.post_card_user_name_tv, "field 'postCardUserNameTv'", TextView.class);
    target.postCardTimeActiveTv = Utils.findRequiredViewAsType(source, R.id.post_card_time_active_tv, "field 'postCardTimeActiveTv'", TextView.class);
    target.cardItemPinPostBtu = Utils.findRequiredViewAsType(source, R.id.card_item_pin_post_btu, "field 'cardItemPinPostBtu'", ImageView.class);
    target.cardItemMoreBtu = Utils.findRequiredViewAsType(source, R.id.card_item_more_btu, "field 'cardItemMoreBtu'", ImageView.class);
    target.postCardUserPostTv = Utils.findRequiredViewAsType(source, R.id.post_card_user_post_tv, "field 'postCardUserPostTv'", TextView.class);
    target.postCardUserPostImg = Utils.findRequiredViewAsType(source, R.id.post_card_user_post_img, "field 'postCardUserPostImg'", ImageView.class);
    // PostItemComment keeps its capital first letter to match both the holder field and the id, so
    // renaming one side alone breaks either the compile or the lookup.
    target.PostItemComment = Utils.findRequiredViewAsType(source, R.id.Post_item_comment, "field 'PostItemComment'", LinearLayout.class);
    target.postCardAddfavouriteImgWhite = Utils.findRequiredViewAsType(source, R.id.post_card_addfavourite_img_white, "field 'postCardAddfavouriteImgWhite'", ImageView.class);
    target.postCardAddfavouriteImgRed = Utils.findRequiredViewAsType(source, R.id.post_card_addfavourite_img_red, "field 'postCardAddfavouriteImgRed'", ImageView.class);
    target.cardItemFavourite = Utils.findRequiredViewAsType(source, R.id.card_item_favourite, "field 'cardItemFavourite'", FrameLayout.class);
    target.postCardFavouriteImgWhite = Utils.findRequiredViewAsType(source, R.id.post_card_favourite_img_white, "field 'postCardFavouriteImgWhite'", ImageView.class);
    target.postCardFavouriteImgRed = Utils.findRequiredViewAsType(source, R.id.post_card_favourite_img_red, "field 'postCardFavouriteImgRed'", ImageView.class);
    target.cardItemLove = Utils.findRequiredViewAsType(source, R.id.card_item_love, "field 'cardItemLove'", FrameLayout.class);
    target.postCardFavouriteMemberTv = Utils.findRequiredViewAsType(source, R.id.post_card_favourite_member_tv, "field 'postCardFavouriteMemberTv'", TextView.class);
    target.favouriteLayout = Utils.findRequiredViewAsType(source, R.id.favourite_layout, "field 'favouriteLayout'", RelativeLayout.class);
    target.commentLayout = Utils.findRequiredViewAsType(source, R.id.comment_layout, "field 'commentLayout'", RelativeLayout.class);
    target.likeLayout = Utils.findRequiredViewAsType(source, R.id.like_layout, "field 'likeLayout'", RelativeLayout.class);
    target.postCardUserPostImgCard = Utils.findRequiredViewAsType(source, R.id.post_card_user_post_img_card, "field 'postCardUserPostImgCard'", CardView.class);
    // card_parent is the last of the twenty required views; the holder keeps all of these
    // references until unbind.
    target.card_parent = Utils.findRequiredViewAsType(source, R.id.card_parent, "field 'card_parent'", CardView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before this.target is cleared, so the fields below can still
    // be reached after the guard state changes.
    AllPostsAdapter.CardsViewHolder target = this.target;
    // A second unbind finds target null and throws, rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view reference lets the card's views be collected even if the holder object
    // itself stays reachable.
    target.postCardUserImg = null;
    target.postCardUserNameTv = null;
    target.postCardTimeActiveTv = null;
    target.cardItemPinPostBtu = null;
    target.cardItemMoreBtu = null;
    target.postCardUserPostTv = null;
    target.postCardUserPostImg = null;
    target.PostItemComment = null;
    target.postCardAddfavouriteImgWhite = null;
    target.postCardAddfavouriteImgRed = null;
    target.cardItemFavourite = null;
    target.postCardFavouriteImgWhite = null;
    target.postCardFavouriteImgRed = null;
    target.cardItemLove = null;
    target.postCardFavouriteMemberTv = null;
    target.favouriteLayout = null;
    target.commentLayout = null;
    target.likeLayout = null;
    target.postCardUserPostImgCard = null;
    target.card_parent = null;
  }
}
