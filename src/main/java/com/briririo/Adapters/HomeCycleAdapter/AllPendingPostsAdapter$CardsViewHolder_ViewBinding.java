/*
 * Binds the ten views of a post card with accept and reject controls to the public fields of
 * AllPendingPostsAdapter.CardsViewHolder by resource id, and nulls them again on unbind. Each
 * lookup names its target field, so a missing or mistyped view throws with that field in the
 * message. ButterKnife.bind in the holder's constructor locates this class by its name and runs
 * this constructor; unbind undoes every assignment and can be called once.
 */
package com.briririo.Adapters.HomeCycleAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AllPendingPostsAdapter$CardsViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which uses its null state to detect a repeated call.
   */
  public AllPendingPostsAdapter.CardsViewHolder target;

  public AllPendingPostsAdapter$CardsViewHolder_ViewBinding(AllPendingPostsAdapter.CardsViewHolder target,
      View source) {
    this.target = target;

    target.postCardUserImg = Utils.findRequiredViewAsType(source, R.id.post_card_user_img, "field 'postCardUserImg'", CircleImageView.class);
    target.postCardUserNameTv = Utils.findRequiredViewAsType(source, R.id.post_card_user_name_tv, "field 'postCardUserNameTv'", TextView.class);
    target.postCardTimeActiveTv = Utils.findRequiredViewAsType(source, R.id.post_card_time_active_tv, "field 'postCardTimeActiveTv'", TextView.class);
    target.postCardUserPostTv = Utils.findRequiredViewAsType(source, R.id.post_card_user_post_tv, "field 'postCardUserPostTv'", TextView.class);
    target.postCardUserPostImg = Utils.findRequiredViewAsType(source, R.id.post_card_user_post_img, "field 'postCardUserPostImg'", ImageView.class);
    target.card_parent = Utils.findRequiredViewAsType(source, R.id.card_parent, "field 'card_parent'", CardView.class);
    // These two button rows are the views the adapter attaches its accept and reject listeners to;
    // the two RelativeLayouts and card_parent below are bound but not touched by the adapter's
    // bind.
    target.acceptCommentLayoutBtn = Utils.findRequiredViewAsType(source, R.id.accept_comment_layout_btn, "field 'acceptCommentLayoutBtn'", LinearLayout.class);
    target.rejectLayoutBtn = Utils.findRequiredViewAsType(source, R.id.reject_layout_btn, "field 'rejectLayoutBtn'", LinearLayout.class);
    target.acceptCommentLayout = Utils.findRequiredViewAsType(source, R.id.accept_comment_layout, "field 'acceptCommentLayout'", RelativeLayout.class);
    target.rejectLayout = Utils.findRequiredViewAsType(source, R.id.reject_layout, "field 'rejectLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AllPendingPostsAdapter.CardsViewHolder target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the holder drop its references to the card views once unbound.
    target.postCardUserImg = null;
    target.postCardUserNameTv = null;
    target.postCardTimeActiveTv = null;
    target.postCardUserPostTv = null;
    target.postCardUserPostImg = null;
    target.card_parent = null;
    target.acceptCommentLayoutBtn = null;
    target.rejectLayoutBtn = null;
    target.acceptCommentLayout = null;
    target.rejectLayout = null;
  }
}
