package app.support;

import androidx.lifecycle.Observer;

import com.briririo.view.Fragments.HomeCycleFragment.Comment_roomFragment;
import com.briririo.view.Fragments.ProfileAccount.EditProfileFragment;

/**
 * Once an image is stored on the server: a comment is sent with the stored path (kept in userId,
 * which the add and edit calls send as the image); on the edit-profile screen the path is set as
 * the user's photo or cover.
 */
public class ImageUploadObserver implements Observer<String> {
    public Comment_roomFragment fragment;
    public EditProfileFragment editProfileFragment;

    public ImageUploadObserver(Comment_roomFragment fragment) {
        this.fragment = fragment;
    }

    public ImageUploadObserver(EditProfileFragment fragment) {
        this.editProfileFragment = fragment;
    }

    @Override
    public void onChanged(String path) {
        // A null path means nothing was stored, and neither screen is touched.
        if (path == null) {
            return;
        }
        // Each constructor sets only one target, so when the edit-profile screen is set, fragment
        // is null.
        if (editProfileFragment != null) {
            EditProfileFragment.uploadSelectedImage(editProfileFragment, path);
            return;
        }
        fragment.userId = path;
        // An action of "add" in any case posts a new comment. Every other value edits the existing
        // comment.
        if ("add".equalsIgnoreCase(fragment.action)) {
            fragment.sendNewComment(fragment.commentText);
        } else {
            fragment.updateComment();
        }
    }
}
