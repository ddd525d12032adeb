package app.support;

import com.briririo.view.Fragments.ProfileAccount.EditProfileFragment;

/**
 * Keeps the picked image's path on the edit-profile screen and asks whether to upload it.
 */
public class ImagePickedHandler {
    public final EditProfileFragment fragment;

    public ImagePickedHandler(EditProfileFragment fragment) {
        this.fragment = fragment;
    }

    public void onImagePicked(String path) {
        // The path is kept on the fragment before the dialog opens.
        fragment.lastValue = path;
        EditProfileFragment.showChangeImageDialog(fragment);
    }
}
