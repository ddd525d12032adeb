package app.support;

import android.view.View;

import androidx.lifecycle.Observer;

import com.briririo.view.Fragments.HomeCycleFragment.Comment_roomFragment;

/**
 * A saved comment: the room shows the post's comments as the server now holds them and clears
 * what was typed.
 */
public class AddCommentObserver implements Observer<PostResponse> {
    public final Comment_roomFragment fragment;

    public AddCommentObserver(Comment_roomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(PostResponse response) {
        // Anything but Status 0, or no reply at all, leaves the room as it was and keeps the typed
        // text.
        if (response == null || response.getStatus() == null || response.getStatus() != 0) {
            return;
        }
        // The reply carries the whole list, so it replaces the old one rather than extending it.
        fragment.comments.clear();
        fragment.comments.addAll(response.getComments());
        fragment.commentAdapter.notifyDataSetChanged();
        fragment.fragmentRoomCommentCommentEdtx.setText("");
        fragment.imagePath = null;
        fragment.userId = null;
        fragment.commentItemCommentCart.setVisibility(View.GONE);
    }
}
