package app.support;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.briririo.utils.AppUtils;

/**
 * Lets the user pick an image through the system's picker for a fragment, copies it into the
 * cache and hands the copy's path to the handler. The fragment forwards its results to it.
 */
public class ImagePicker {
    /**
     * The fragment must forward results under this code. Results under any other code are ignored.
     */
    public static final int REQUEST_PICK_IMAGE = 4101;
    static final String STATE_PATH = "image_picker_path";

    public final Fragment fragment;
    public ImagePickedHandler handler;
    /** The path of the last image picked; kept across the fragment's recreation. */
    public String path;

    public ImagePicker(Fragment fragment) {
        this.fragment = fragment;
    }

    public static ImagePicker with(Fragment fragment) {
        return new ImagePicker(fragment);
    }

    public Builder builder() {
        return new Builder(this);
    }

    public void pick() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // Started from the fragment, so the result comes back to the fragment's onActivityResult,
        // which must pass it on here.
        fragment.startActivityForResult(Intent.createChooser(intent, null), REQUEST_PICK_IMAGE);
    }

    public void onSaveInstanceState(Bundle outState) {
        // Saved so that a path picked before the fragment is recreated survives. restoreState
        // reads it back.
        outState.putString(STATE_PATH, path);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancel, another request or missing data leaves path unchanged and calls nothing.
        if (requestCode != REQUEST_PICK_IMAGE || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        try {
            // A failed copy is dropped: path keeps its old value and the handler is not called.
            path = AppUtils.copyUriToCache(data.getData(), fragment.getActivity()).getPath();
        } catch (Exception e) {
            return;
        }
        // The handler must have been set through build(), or this throws.
        handler.onImagePicked(path);
    }

    /**
     * The system's picker grants read access to what the user picks, so no permission is asked.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public static class Builder {
        public final ImagePicker picker;

        public Builder(ImagePicker picker) {
            this.picker = picker;
        }

        public Builder restoreState(Bundle savedInstanceState) {
            // A null bundle, as on first creation, leaves path as it is.
            if (savedInstanceState != null) {
                picker.path = savedInstanceState.getString(STATE_PATH);
            }
            return this;
        }

        public ImagePicker build(ImagePickedHandler handler) {
            picker.handler = handler;
            return picker;
        }
    }
}
