/*
 * Binds the comment-room fragment's fields to views in its inflated layout and attaches click
 * handling. The back, play, add-photo and send buttons all go to onClick(View); the remove-image
 * button goes to the no-argument onClick(). unbind releases everything once: it nulls all bound
 * fields, then removes the five listeners through references this class keeps for itself.
 */
package com.briririo.view.Fragments.HomeCycleFragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Pairs with Comment_roomFragment. Each required view missing from the layout makes the
 * constructor throw, so every id used here must exist in fragment_comment_room.
 */
public class Comment_roomFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by the first unbind; a null value marks the bindings as already released.
   */
  public Comment_roomFragment target;

  /**
   * These five fields keep the clickable views so unbind can still reach them after the target's
   * own fields are cleared.
   */
  public View viewBackBtn;

  public View viewBtnPlay;

  public View viewAddPhotoBtn;

  public View viewSendCommentBtn;

  public View viewDeleteImg;

  @UiThread
  public Comment_roomFragment_ViewBinding(final Comment_roomFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView looks the view up by id, and castView checks its type. Both throw an
    // IllegalStateException naming the field if the view is missing or has another type.
    view = Utils.findRequiredView(source, R.id.fragment_room_comment_back_btn, "field 'fragmentRoomCommentBackBtn' and method 'onClick'");
    target.fragmentRoomCommentBackBtn = Utils.castView(view, R.id.fragment_room_comment_back_btn, "field 'fragmentRoomCommentBackBtn'", ImageView.class);
    viewBackBtn = view;
    // The shared onClick(View) separates the buttons by view id. Debouncing drops rapid repeat
    // taps on the same binding.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.roomCommentUserPostTv = Utils.findRequiredViewAsType(source, R.id.room_comment_user_post_tv, "field 'roomCommentUserPostTv'", TextView.class);
    target.imageViewItem = Utils.findRequiredViewAsType(source, R.id.imageViewItem, "field 'imageViewItem'", ImageView.class);
    // The fragment's onClick(View) has no case for this id. In video mode the fragment later
    // replaces this listener with its own.
    view = Utils.findRequiredView(source, R.id.btnPlay, "field 'btnPlay' and method 'onClick'");
    target.btnPlay = Utils.castView(view, R.id.btnPlay, "field 'btnPlay'", ImageView.class);
    viewBtnPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.fragmentRoomCommentCommentEdtx = Utils.findRequiredViewAsType(source, R.id.fragment_room_comment_comment_edtx, "field 'fragmentRoomCommentCommentEdtx'", EditText.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.fragment_room_comment_add_photo_btn, "field 'fragmentRoomCommentAddPhotoBtn' and method 'onClick'");
    target.fragmentRoomCommentAddPhotoBtn = Utils.castView(view, R.id.fragment_room_comment_add_photo_btn, "field 'fragmentRoomCommentAddPhotoBtn'", ImageView.class);
    viewAddPhotoBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.room_comment_fragment_send_comment_btn, "field 'roomCommentFragmentSendCommentBtn' and method 'onClick'");
    target.roomCommentFragmentSendCommentBtn = Utils.castView(view, R.id.room_comment_fragment_send_comment_btn, "field 'roomCommentFragmentSendCommentBtn'", ImageView.class);
    viewSendCommentBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.cardView2 = Utils.findRequiredViewAsType(source, R.id.cardView2, "field 'cardView2'", CardView.class);
    target.roomCommentFragmentRv = Utils.findRequiredViewAsType(source, R.id.room_comment_fragment_rv, "field 'roomCommentFragmentRv'", RecyclerView.class);
    target.noResultErrorTitle = Utils.findRequiredViewAsType(source, R.id.no_result_error_title, "field 'noResultErrorTitle'", TextView.class);
    target.padding = Utils.findRequiredViewAsType(source, R.id.padding, "field 'padding'", TextView.class);
    target.errorSubView = Utils.findRequiredViewAsType(source, R.id.error_sub_view, "field 'errorSubView'", LinearLayout.class);
    target.fragmentAllCardsRefresh = Utils.findRequiredViewAsType(source, R.id.fragment_All_Cards_refresh, "field 'fragmentAllCardsRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.comment_item_comment_delete_img, "field 'commentItemCommentDeleteImg' and method 'onClick'");
    target.commentItemCommentDeleteImg = Utils.castView(view, R.id.comment_item_comment_delete_img, "field 'commentItemCommentDeleteImg'", ImageView.class);
    viewDeleteImg = view;
    // This listener calls the no-argument onClick() overload, so it does not pass through the id
    // switch used by the other buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.commentItemCommentImg = Utils.findRequiredViewAsType(source, R.id.comment_item_comment_img, "field 'commentItemCommentImg'", ImageView.class);
    target.commentItemCommentCart = Utils.findRequiredViewAsType(source, R.id.comment_item_comment_cart, "field 'commentItemCommentCart'", CardView.class);
    // Bound like the other views; the fragment later releases and hides this player when leaving a
    // live item.
    target.roomCommentYoutubeView = Utils.findRequiredViewAsType(source, R.id.room_comment_youtube_view, "field 'roomCommentYoutubeView'", YouTubePlayerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Comment_roomFragment target = this.target;
    // A repeated unbind throws here, so callers must unbind only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentRoomCommentBackBtn = null;
    target.roomCommentUserPostTv = null;
    target.imageViewItem = null;
    target.btnPlay = null;
    target.fragmentRoomCommentCommentEdtx = null;
    target.comment = null;
    target.fragmentRoomCommentAddPhotoBtn = null;
    target.roomCommentFragmentSendCommentBtn = null;
    target.cardView2 = null;
    target.roomCommentFragmentRv = null;
    target.noResultErrorTitle = null;
    target.padding = null;
    target.errorSubView = null;
    target.fragmentAllCardsRefresh = null;
    target.commentItemCommentDeleteImg = null;
    target.commentItemCommentImg = null;
    target.commentItemCommentCart = null;
    target.roomCommentYoutubeView = null;

    // The target fields were already nulled above, so the retained references are the only way
    // left to detach the listeners.
    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
    viewBtnPlay.setOnClickListener(null);
    viewBtnPlay = null;
    viewAddPhotoBtn.setOnClickListener(null);
    viewAddPhotoBtn = null;
    viewSendCommentBtn.setOnClickListener(null);
    viewSendCommentBtn = null;
    viewDeleteImg.setOnClickListener(null);
    viewDeleteImg = null;
  }
}
