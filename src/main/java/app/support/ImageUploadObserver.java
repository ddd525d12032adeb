package app.support;

import androidx.lifecycle.Observer;

import com.briririo.view.Fragments.HomeCycleFragment.Comment_roomFragment;

/**
 * Once a comment's image is stored, sends the comment with the stored path (kept in userId, which
 * the add and edit calls send as the image).
 */
public class ImageUploadObserver implements Observer<String> {
    public final Comment_roomFragment fragment;

    public ImageUploadObserver(Comment_roomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(String path) {
        if (path == null) {
            return;
        }
        fragment.userId = path;
        if ("add".equalsIgnoreCase(fragment.action)) {
            fragment.sendNewComment(fragment.commentText);
        } else {
            fragment.updateComment();
        }
    }
}
