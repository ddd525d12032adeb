package app.support;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Picks an image with the system's content picker for a fragment and hands on a local copy of it.
 */
public class MediaHelper {
    /**
     * The fragment's onActivityResult must pass this code back to handleActivityResult unchanged.
     */
    public static final int PICK_IMAGE = 4101;

    private final Fragment fragment;
    private final MediaPickedCallback callback;

    private MediaHelper(Fragment fragment, MediaPickedCallback callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    public static Builder with(Fragment fragment) {
        return new Builder(fragment);
    }

    public void openPicker() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        // Started on the fragment, so the result arrives in the fragment's onActivityResult.
        fragment.startActivityForResult(Intent.createChooser(intent, null), PICK_IMAGE);
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Another request, a cancelled pick or a result without a URI does nothing, and no
        // callback is made.
        if (requestCode != PICK_IMAGE || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        // The time stamp gives each pick its own cache file; the .jpg name does not convert the
        // image.
        File copy = new File(fragment.requireContext().getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = fragment.requireContext().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            // Any failure to open or copy, a null stream included, ends without calling back.
            return;
        }
        // The callback gets the absolute path of the cache copy, not the content URI.
        callback.onPicked(copy.getAbsolutePath());
    }

    public void handlePermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    /**
     * A pick in progress needs nothing kept: its result comes back through onActivityResult.
     */
    public void saveState(Bundle outState) {
    }

    public static class Builder {
        private final Fragment fragment;

        Builder(Fragment fragment) {
            this.fragment = fragment;
        }

        public Builder builder() {
            return this;
        }

        /**
         * The bundle is ignored, since saveState keeps nothing.
         */
        public Builder restoreState(Bundle savedInstanceState) {
            return this;
        }

        public MediaHelper build(MediaPickedCallback callback) {
            return new MediaHelper(fragment, callback);
        }
    }
}
