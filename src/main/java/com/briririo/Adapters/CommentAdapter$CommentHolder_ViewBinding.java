/*
 * ButterKnife unbinder for a comment row. The constructor looks up each row view by id in the
 * source view and stores it on the holder, and unbind sets those holder fields back to null. Each
 * lookup passes the field name, which ButterKnife uses in its error message.
 */
package com.briririo.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CommentAdapter$CommentHolder_ViewBinding implements Unbinder {
   public CommentAdapter.CommentHolder target;

   @UiThread
   public CommentAdapter$CommentHolder_ViewBinding(CommentAdapter.CommentHolder target, View source) {
      this.target = target;
      // The first four lookups are optional: when an id is absent from the layout, the field is
      // set to null instead of the lookup failing.
      target.commentItemUserImg = Utils.findOptionalViewAsType(source, R.id.comment_item_user_img, "field 'commentItemUserImg'", CircleImageView.class);
      target.commentItemUserName = Utils.findOptionalViewAsType(source, R.id.comment_item_user_name, "field 'commentItemUserName'", TextView.class);
      target.commentItemComment = Utils.findOptionalViewAsType(source, R.id.comment_item_comment, "field 'commentItemComment'", TextView.class);
      target.commentItemTimeComment = Utils.findOptionalViewAsType(source, R.id.comment_item_time_comment, "field 'commentItemTimeComment'", TextView.class);
      // The last four lookups are required, so a layout missing any of these ids throws
      // IllegalStateException naming the field when the holder is created.
      target.itemCommentImg = Utils.findRequiredViewAsType(source, R.id.item_comment_img, "field 'itemCommentImg'", ImageView.class);
      target.commentItemLy = Utils.findRequiredViewAsType(source, R.id.comment_ly, "field 'commentItemLy'", CardView.class);
      target.commentItemLikeComment = Utils.findRequiredViewAsType(source, R.id.comment_item_like_comment, "field 'commentItemLikeComment'", TextView.class);
      target.commentItemReplyComment = Utils.findRequiredViewAsType(source, R.id.comment_item_reply_comment, "field 'commentItemReplyComment'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      CommentAdapter.CommentHolder target = this.target;
      // A null target means unbind has already run, so a second call throws instead of clearing
      // nothing.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // The stored reference is cleared before the holder fields, and that is what makes any
         // later unbind call hit the exception above.
         this.target = null;
         target.commentItemUserImg = null;
         target.commentItemUserName = null;
         target.commentItemComment = null;
         target.commentItemTimeComment = null;
         target.itemCommentImg = null;
         target.commentItemLy = null;
         target.commentItemLikeComment = null;
         target.commentItemReplyComment = null;
      }
   }
}
