/*
 * Scans the device's media on a background thread, groups it into folders, marks the files that
 * were already chosen, and hands the result to the album screen on the UI thread. doInBackground
 * builds one combined folder, always placed at index 0, followed by one folder per entry in the
 * map that the MediaReader scans fill, and sorts every folder's files. It then matches the
 * previous selection against the combined folder. onPostExecute writes the folders and selection
 * into the AlbumActivity fields and either opens NullActivity when nothing was found or shows the
 * first folder with its selection count.
 */
package app.support;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.yanzhenjie.album.app.album.AlbumActivity;
import com.yanzhenjie.album.app.album.NullActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlbumLoadTask extends AsyncTask<Void, Void, AlbumLoadTask.AlbumLoadResult> {

    /**
     * Carries both lists from doInBackground to onPostExecute in one return value.
     */
    public static class AlbumLoadResult {
        public ArrayList<AlbumFolder> folders;
        public ArrayList<AlbumFile> selectedFiles;

    }

    /**
     * Only 0 (images), 1 (videos) and 2 (both) are accepted; any other value makes doInBackground
     * throw AssertionError.
     */
    public int mode;
    /**
     * When this is null or empty, no scanned file is marked checked and the result's selection
     * list is empty.
     */
    public List<AlbumFile> selected;
    public MediaReader loader;
    /**
     * onPostExecute casts this to AlbumActivity, so passing any other implementation fails there
     * with ClassCastException.
     */
    public AlbumLoadListener callback;

    public AlbumLoadTask(int mode, List<AlbumFile> selected, MediaReader loader, AlbumLoadListener callback) {
        this.mode = mode;
        this.selected = selected;
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public AlbumLoadResult doInBackground(Void... params) {
        ArrayList<AlbumFolder> folders;
        switch (mode) {
            case 0: {
                // Images only
                HashMap<String, AlbumFolder> folderMap = new HashMap<>();
                AlbumFolder allFileFolder = new AlbumFolder();
                // The combined folder starts as the checked one, matching the folder that
                // onPostExecute shows first.
                allFileFolder.checked = true;
                allFileFolder.name = loader.context.getString(R.string.album_all_images);
                // The scan receives both the per-key map and the combined folder, and both are
                // read afterwards.
                loader.scanImageFile(folderMap, allFileFolder);
                folders = new ArrayList<>();
                // Sorting uses AlbumFile's natural ordering, so AlbumFile must be Comparable.
                Collections.sort(allFileFolder.files);
                folders.add(allFileFolder);
                // HashMap iteration order is not defined, so only index 0 has a fixed place; the
                // per-key folders after it come in no guaranteed order.
                for (Map.Entry<String, AlbumFolder> folderEntry : folderMap.entrySet()) {
                    AlbumFolder folder = folderEntry.getValue();
                    Collections.sort(folder.files);
                    folders.add(folder);
                }
                break;
            }
            case 1: {
                // Videos only
                HashMap<String, AlbumFolder> folderMap = new HashMap<>();
                AlbumFolder allFileFolder = new AlbumFolder();
                allFileFolder.checked = true;
                allFileFolder.name = loader.context.getString(R.string.album_all_videos);
                loader.scanVideoFile(folderMap, allFileFolder);
                folders = new ArrayList<>();
                Collections.sort(allFileFolder.files);
                folders.add(allFileFolder);
                for (Map.Entry<String, AlbumFolder> folderEntry : folderMap.entrySet()) {
                    AlbumFolder folder = folderEntry.getValue();
                    Collections.sort(folder.files);
                    folders.add(folder);
                }
                break;
            }
            case 2: {
                // Images and videos
                HashMap<String, AlbumFolder> folderMap = new HashMap<>();
                AlbumFolder allFileFolder = new AlbumFolder();
                allFileFolder.checked = true;
                allFileFolder.name = loader.context.getString(R.string.album_all_images_videos);
                loader.scanImageFile(folderMap, allFileFolder);
                // Both scans share one map and one combined folder, so images and videos under the
                // same key end up in a single folder, and the sort below interleaves them.
                loader.scanVideoFile(folderMap, allFileFolder);
                folders = new ArrayList<>();
                Collections.sort(allFileFolder.files);
                folders.add(allFileFolder);
                for (Map.Entry<String, AlbumFolder> folderEntry : folderMap.entrySet()) {
                    AlbumFolder folder = folderEntry.getValue();
                    Collections.sort(folder.files);
                    folders.add(folder);
                }
                break;
            }
            default: {
                throw new AssertionError("This should not be the case.");
            }
        }

        // Files are matched only against folders.get(0), the combined folder, which holds every
        // scanned file.
        ArrayList<AlbumFile> selectedFiles = new ArrayList<>();
        if (selected != null && !selected.isEmpty()) {
            List allFiles = folders.get(0).files;
            // Every selected file is compared with every scanned file using equals; 3 selected and
            // 500 scanned means 1500 comparisons. A file repeated in the selection is added once
            // per repeat.
            for (AlbumFile select : selected) {
                for (int i = 0; i < allFiles.size(); i++) {
                    AlbumFile album = (AlbumFile) allFiles.get(i);
                    if (select.equals(album)) {
                        // The matched file inside the folder list is marked, not the passed-in
                        // object, so the lists in the result show the selection directly.
                        album.checked = true;
                        selectedFiles.add(album);
                    }
                }
            }
        }
        AlbumLoadResult result = new AlbumLoadResult();
        result.folders = folders;
        result.selectedFiles = selectedFiles;
        return result;
    }


    @Override
    public void onPostExecute(AlbumLoadResult result) {
        ArrayList<AlbumFolder> folders = result.folders;
        ArrayList<AlbumFile> selectedFiles = result.selectedFiles;
        // The listener is always the album screen.
        AlbumActivity activity = (AlbumActivity) this.callback;
        activity.O = null;
        // A value of 1 shows the menu item and 2 hides it; any other value throws AssertionError.
        int function = activity.A;
        if (function != 1) {
            if (function != 2) {
                throw new AssertionError("This should not be the case.");
            }
            ((AlbumScreenView) activity.K).menuItem.setVisible(false);
        } else {
            ((AlbumScreenView) activity.K).menuItem.setVisible(true);
        }
        ((AlbumScreenView) activity.K).loadingView.setVisibility(View.GONE);
        activity.w = folders;
        activity.I = selectedFiles;
        // An empty combined folder means the scans found nothing, so NullActivity is started with
        // a copy of the current intent's extras and request code 1.
        if (folders.get(0).files.isEmpty()) {
            Intent intent = new Intent(activity, NullActivity.class);
            intent.putExtras(activity.getIntent());
            activity.startActivityForResult(intent, 1);
        } else {
            // Otherwise the first folder is shown and the label is built from the selection count
            // and D; 2 selected with D equal to 9 gives "2/9".
            activity.x = 0;
            AlbumFolder folder = activity.w.get(0);
            activity.K.j(folder);
            int selectedCount = activity.I.size();
            activity.K.k(selectedCount);
            activity.K.g(selectedCount + "/" + activity.D);
        }
    }

    /**
     * Has no methods; it serves only as the declared type of callback.
     */
    public interface AlbumLoadListener {

    }

}
