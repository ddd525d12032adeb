/*
 * Applies the result of a comment request to Comment_roomFragment by editing the fragment's list
 * and input state directly. On a non-null response with status 0, it either appends a new
 * CommentItem or replaces the one at fragment.counter, depending on fragment.action. It then
 * clears the input and the fields the item was built from.
 */
package app.support;

import android.view.View;

import androidx.lifecycle.Observer;

import com.briririo.view.Fragments.HomeCycleFragment.Comment_roomFragment;

public class CommentObserver implements Observer<StatusResponse> {
    public final Comment_roomFragment fragment;

    public CommentObserver(Comment_roomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(StatusResponse response) {
        // Status 0 counts as success; a null response or any other status skips both the list
        // update and the reset below.
        if (response != null && response.getStatus() == 0) {
            if ("add".equalsIgnoreCase(fragment.action)) {
                fragment.comments.add(new CommentItem(fragment.currentUser.getName(), fragment.currentUser.getImage(), fragment.commentText, "Now", fragment.userId));
                fragment.commentAdapter.notifyDataSetChanged();
            } else {
                // Any action other than "add", compared ignoring case, is treated as an edit, and
                // counter must be a valid index into comments or set throws.
                fragment.comments.set(fragment.counter, new CommentItem(fragment.currentUser.getName(), fragment.currentUser.getImage(), fragment.commentText, "Now", fragment.userId));
                fragment.commentAdapter.notifyItemChanged(fragment.counter);
                fragment.commentAdapter.notifyItemRangeChanged(0, fragment.commentAdapter.getItemCount());
            }
            // The reset runs after the item is built because the new CommentItem reads commentText
            // and userId before they are set to null.
            fragment.fragmentRoomCommentCommentEdtx.setText("");
            fragment.userId = null;
            fragment.imagePath = null;
            fragment.commentText = null;
            fragment.commentItemCommentCart.setVisibility(View.GONE);
        }
    }
}
