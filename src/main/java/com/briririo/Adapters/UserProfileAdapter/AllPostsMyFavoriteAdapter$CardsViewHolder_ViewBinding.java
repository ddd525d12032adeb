/*
 * Binds the seventeen views of a post card to a CardsViewHolder and releases them again. The
 * constructor finds each id in the source view and casts the view to its field's type; if any view
 * is missing or has the wrong type, it throws at once and the card is never half bound. unbind
 * drops the holder reference and then sets every field to null. A second unbind throws
 * IllegalStateException, because the reference it checks is already gone.
 */
package com.briririo.Adapters.UserProfileAdapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AllPostsMyFavoriteAdapter$CardsViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; it becomes null on unbind, which is how a repeated unbind is detected.
   */
  public AllPostsMyFavoriteAdapter.CardsViewHolder target;

  @UiThread
  public AllPostsMyFavoriteAdapter$CardsViewHolder_ViewBinding(
      AllPostsMyFavoriteAdapter.CardsViewHolder target, View source) {
    this.target = target;

    // The avatar is typed as CircleImageView, so the view at this id must be that library class or
    // a subclass of it, not a plain ImageView.
    target.postCardUserImg = Utils.findRequiredViewAsType(source, R.id.post_card_user_img, "field 'postCardUserImg'", CircleImageView.class);
    target.postCardUserNameTv = Utils.findRequiredViewAsType(source, R.id.post_card_user_name_tv, "field 'postCardUserNameTv'", TextView.class);
    target.postCardTimeActiveTv = Utils.findRequiredViewAsType(source, R.id.post_card_time_active_tv, "field 'postCardTimeActiveTv'", TextView.class);
    target.cardItemMoreBtu = Utils.findRequiredViewAsType(source, R.id.card_item_more_btu, "field 'cardItemMoreBtu'", ImageView.class);
    target.postCardUserPostTv = Utils.findRequiredViewAsType(source, R.id.post_card_user_post_tv, "field 'postCardUserPostTv'", TextView.class);
    target.postCardUserPostImg = Utils.findRequiredViewAsType(source, R.id.post_card_user_post_img, "field 'postCardUserPostImg'", ImageView.class);
    target.PostItemComment = Utils.findRequiredViewAsType(source, R.id.Post_item_comment, "field 'PostItemComment'", LinearLayout.class);
    // The favourite control comes as a white and a red ImageView, and so does the like control
    // below; the adapter shows one of each pair and hides the other instead of swapping drawables.
    target.postCardAddfavouriteImgWhite = Utils.findRequiredViewAsType(source, R.id.post_card_addfavourite_img_white, "field 'postCardAddfavouriteImgWhite'", ImageView.class);
    target.postCardAddfavouriteImgRed = Utils.findRequiredViewAsType(source, R.id.post_card_addfavourite_img_red, "field 'postCardAddfavouriteImgRed'", ImageView.class);
    target.cardItemFavourite = Utils.findRequiredViewAsType(source, R.id.card_item_favourite, "field 'cardItemFavourite'", FrameLayout.class);
    target.postCardFavouriteImgWhite = Utils.findRequiredViewAsType(source, R.id.post_card_favourite_img_white, "field 'postCardFavouriteImgWhite'", ImageView.class);
    target.postCardFavouriteImgRed = Utils.findRequiredViewAsType(source, R.id.post_card_favourite_img_red, "field 'postCardFavouriteImgRed'", ImageView.class);
    target.cardItemLove = Utils.findRequiredViewAsType(source, R.id.card_item_love, "field 'cardItemLove'", FrameLayout.class);
    target.postCardFavouriteMemberTv = Utils.findRequiredViewAsType(source, R.id.post_card_favourite_member_tv, "field 'postCardFavouriteMemberTv'", TextView.class);
    // These three layouts are where the adapter attaches its tap listeners.
    target.favouriteLayout = Utils.findRequiredViewAsType(source, R.id.favourite_layout, "field 'favouriteLayout'", RelativeLayout.class);
    target.likeLayout = Utils.findRequiredViewAsType(source, R.id.like_layout, "field 'likeLayout'", RelativeLayout.class);
    target.commentLayout = Utils.findRequiredViewAsType(source, R.id.comment_layout, "field 'commentLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllPostsMyFavoriteAdapter.CardsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null releases the holder's references to the views once unbinding is
    // done.
    target.postCardUserImg = null;
    target.postCardUserNameTv = null;
    target.postCardTimeActiveTv = null;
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
    target.likeLayout = null;
    target.commentLayout = null;
  }
}
