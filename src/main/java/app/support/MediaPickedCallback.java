package app.support;

import android.view.View;

import com.briririo.utils.AppUtils;
import com.briririo.view.Fragments.HomeCycleFragment.Comment_roomFragment;

/**
 * A picked image becomes the comment's attachment and is shown above the comment box.
 */
public class MediaPickedCallback {
    public final Comment_roomFragment fragment;

    public MediaPickedCallback(Comment_roomFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * path is the cache copy handed on by MediaHelper; it is kept on the fragment and the card is
     * shown.
     */
    public void onPicked(String path) {
        fragment.imagePath = path;
        fragment.commentItemCommentCart.setVisibility(View.VISIBLE);
        AppUtils.loadImageNoPlaceholder(fragment.commentItemCommentImg, path, fragment.getActivity());
    }
}
