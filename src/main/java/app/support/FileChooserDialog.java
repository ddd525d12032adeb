package app.support;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.obsez.android.lib.filechooser.permissions.PermissionsUtil;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A file chooser dialog: lists a folder of the shared storage, opens a folder on tap and hands a
 * tapped file to chosenListener.
 */
public class FileChooserDialog {
    public interface ChosenListener {
        void onChosen(String path, File file);
    }

    public Context context;
    public boolean dirOnly;
    public FileFilter fileFilter;
    public ChosenListener chosenListener;
    public DialogInterface.OnCancelListener cancelListener;
    public AlertDialog dialog;
    public ListView listView;
    public PermissionsUtil.OnPermissionListener permissionListener;
    /**
     * Starts at the root of shared storage. Set folder before build() to start somewhere else.
     */
    public File folder = Environment.getExternalStorageDirectory();
    private final List<File> entries = new ArrayList<>();

    public FileChooserDialog(Context context) {
        this.context = context;
    }

    public void build() {
        listView = new ListView(context);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            File file = entries.get(position);
            // In dirOnly mode a tapped folder is chosen rather than opened. A tapped file is
            // always chosen, so chosenListener must be set before the first tap.
            if (file.isDirectory() && !dirOnly) {
                folder = file;
                refresh();
            } else {
                chosenListener.onChosen(file.getAbsolutePath(), file);
                dialog.dismiss();
            }
        });
        // The dialog is created here but not shown; the caller shows it.
        dialog = new AlertDialog.Builder(context).setView(listView).setOnCancelListener(cancelListener).create();
        refresh();
    }

    private void refresh() {
        entries.clear();
        // A null or unreadable folder gives a null listing, which shows as an empty list. A null
        // fileFilter lists everything.
        File[] files = folder == null ? null : folder.listFiles(fileFilter);
        if (files != null) entries.addAll(Arrays.asList(files));
        List<String> names = new ArrayList<>();
        // Folders get a trailing slash so that they stand apart from files.
        for (File f : entries) names.add(f.isDirectory() ? f.getName() + "/" : f.getName());
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names));
    }
}
