package app.support;

import androidx.lifecycle.Observer;

import com.briririo.view.Fragments.HomeCycleFragment.Comment_roomFragment;

/**
 * A reloaded post or live list: the room redraws its comments.
 */
public class PostsAndLivesObserver implements Observer<PostResponse> {
    public final Comment_roomFragment fragment;

    public PostsAndLivesObserver(Comment_roomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(PostResponse response) {
        // A null reply, or a room whose adapter isn't made yet, redraws nothing. The adapter's
        // data is not replaced here, only redrawn.
        if (response != null && fragment.commentAdapter != null) {
            fragment.commentAdapter.notifyDataSetChanged();
        }
    }
}
