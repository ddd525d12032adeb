/*
 * Builds a MediaFile for one path on a background thread and marks it disabled when a configured
 * size, MIME or duration filter matches. onPreExecute calls activity.N() and sets the
 * album_converting text. onPostExecute forwards the file to activity.J or shows the
 * album_take_file_unavailable text, then dismisses activity.N if it is showing. The callback must
 * be an AlbumActivity, because both main-thread steps cast it.
 */
package app.support;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.yanzhenjie.album.app.album.AlbumActivity;

import java.io.File;

public class MediaLoadTask extends AsyncTask {
    public FileFilters filters;
    public MediaLoadTask.Listener callback;

    public MediaLoadTask(FileFilters filters, MediaLoadTask.Listener callback) {
        this.filters = filters;
        this.callback = callback;
    }

    @Override
    public Object doInBackground(Object[] params) {
        // Only paths[0] is read and any further paths are ignored. Its parent directory name
        // becomes the bucket, so the path must have a parent.
        String[] paths = (String[]) params;
        int mediaType = 0;
        String path = paths[0];
        File file = new File(path);
        MediaFile mediaFile = new MediaFile();
        mediaFile.path = path;
        mediaFile.bucketName = file.getParentFile().getName();
        String mimeType = MediaPaths.getMimeType(path);
        mediaFile.mimeType = mimeType;
        // The add date is the moment of this call, not the file's own time; File.length gives 0
        // for a missing file.
        mediaFile.addDate = System.currentTimeMillis();
        mediaFile.size = file.length();
        // 2 = video, 1 = image
        if (!TextUtils.isEmpty(mimeType)) {
            if (mimeType.contains("video")) {
                mediaType = 2;
            }
            if (mimeType.contains("image")) {
                mediaType = 1;
            }
        }
        mediaFile.mediaType = mediaType;
        ValueFilter sizeFilter = (ValueFilter) filters.sizeFilter;
        // Each filter that returns true disables the file, and no step enables it again, so one
        // match is enough.
        if (sizeFilter != null && sizeFilter.filter(file.length())) {
            mediaFile.disabled = true;
        }
        ValueFilter mimeFilter = (ValueFilter) filters.mimeFilter;
        if (mimeFilter != null && mimeFilter.filter(mimeType)) {
            mediaFile.disabled = true;
        }
        // Duration is read only for videos, by preparing a MediaPlayer synchronously. A failure
        // leaves duration unset, and the finally block releases the player in every case.
        if (mediaType == 2) {
            MediaPlayer player = new MediaPlayer();
            try {
                player.setDataSource(path);
                player.prepare();
                mediaFile.duration = player.getDuration();
            } catch (Exception e) {
            } finally {
                player.release();
            }
            ValueFilter durationFilter = (ValueFilter) filters.durationFilter;
            if (durationFilter != null && durationFilter.filter(mediaFile.duration)) {
                mediaFile.disabled = true;
            }
        }
        return mediaFile;
    }

    @Override
    public void onPostExecute(Object result) {
        MediaFile mediaFile = (MediaFile) result;
        AlbumActivity activity = (AlbumActivity) callback;
        boolean disabled = mediaFile.disabled;
        // enabled is set to the inverse of disabled here, on the main thread.
        mediaFile.enabled = !disabled;
        // A disabled file still goes to activity.J when activity.H is true; otherwise the
        // unavailable text goes to activity.K.i instead.
        if (disabled) {
            if (activity.H) {
                activity.J(mediaFile);
            } else {
                activity.K.i(activity.getString(R.string.album_take_file_unavailable));
            }
        } else {
            activity.J(mediaFile);
        }
        Dialog dialog = activity.N;
        if (dialog != null && dialog.isShowing()) {
            activity.N.dismiss();
        }
    }

    @Override
    public void onPreExecute() {
        AlbumActivity activity = (AlbumActivity) callback;
        activity.N();
        activity.N.c.setText(R.string.album_converting);
    }

    public interface Listener {
    }

}
