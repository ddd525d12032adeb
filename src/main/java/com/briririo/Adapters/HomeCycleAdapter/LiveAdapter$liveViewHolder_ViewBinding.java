/*
 * Fills a live-video row holder's view fields from its item view and later clears them. The
 * constructor looks up each view by id in the source view and stores it, cast to the declared
 * type, in the matching holder field. unbind then drops the holder and nulls every field. Because
 * the holder is kept in target until unbind, unbind can succeed only once.
 */
package com.briririo.Adapters.HomeCycleAdapter;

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

public class LiveAdapter$liveViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  public LiveAdapter.liveViewHolder target;

  @UiThread
  public LiveAdapter$liveViewHolder_ViewBinding(LiveAdapter.liveViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view is not of the given
    // class, and the quoted field name appears in that error. If a holder field is renamed, its
    // text here should change with it.
    target.liveItemUserImg = Utils.findRequiredViewAsType(source, R.id.live_item_user_img, "field 'liveItemUserImg'", CircleImageView.class);
    target.liveItemUserNameTv = Utils.findRequiredViewAsType(source, R.id.live_item_user_name_tv, "field 'liveItemUserNameTv'", TextView.class);
    target.liveItemTimePostTv = Utils.findRequiredViewAsType(source, R.id.live_item_time_post_tv, "field 'liveItemTimePostTv'", TextView.class);
    target.liveItemMoreBtu = Utils.findRequiredViewAsType(source, R.id.live_item_more_btu, "field 'liveItemMoreBtu'", ImageView.class);
    target.liveItemUserPostTv = Utils.findRequiredViewAsType(source, R.id.live_item_user_post_tv, "field 'liveItemUserPostTv'", TextView.class);
    target.imageViewItem = Utils.findRequiredViewAsType(source, R.id.imageViewItem, "field 'imageViewItem'", ImageView.class);
    target.btnPlay = Utils.findRequiredViewAsType(source, R.id.btnPlay, "field 'btnPlay'", ImageView.class);
    target.liveItemComment = Utils.findRequiredViewAsType(source, R.id.live_item_comment, "field 'liveItemComment'", LinearLayout.class);
    target.postCardFavouriteImgWhite = Utils.findRequiredViewAsType(source, R.id.post_card_favourite_img_white, "field 'postCardFavouriteImgWhite'", ImageView.class);
    target.itemLiveFavouriteImgRed = Utils.findRequiredViewAsType(source, R.id.item_live_favourite_img_red, "field 'itemLiveFavouriteImgRed'", ImageView.class);
    target.cardItemLove = Utils.findRequiredViewAsType(source, R.id.card_item_love, "field 'cardItemLove'", FrameLayout.class);
    target.itemLiveFavouriteMemberTv = Utils.findRequiredViewAsType(source, R.id.item_live_favourite_member_tv, "field 'itemLiveFavouriteMemberTv'", TextView.class);
    target.commentLinear = Utils.findRequiredViewAsType(source, R.id.comment_linear, "field 'commentLinear'", RelativeLayout.class);
    target.likeLinear = Utils.findRequiredViewAsType(source, R.id.like_linear, "field 'likeLinear'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveAdapter.liveViewHolder target = this.target;
    // A second call finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so the binding itself stops referencing the
    // holder.
    this.target = null;

    target.liveItemUserImg = null;
    target.liveItemUserNameTv = null;
    target.liveItemTimePostTv = null;
    target.liveItemMoreBtu = null;
    target.liveItemUserPostTv = null;
    target.imageViewItem = null;
    target.btnPlay = null;
    target.liveItemComment = null;
    target.postCardFavouriteImgWhite = null;
    target.itemLiveFavouriteImgRed = null;
    target.cardItemLove = null;
    target.itemLiveFavouriteMemberTv = null;
    target.commentLinear = null;
    target.likeLinear = null;
  }
}
