/*
 * Reacts to the file chooser's permission results for the given ChooserActivity. Rejected
 * permissions raise a long toast. A granted READ_EXTERNAL_STORAGE loads entries if the list is
 * empty and then refreshes the directories.
 */
package app.support;

import android.widget.Toast;

public class StoragePermissionListener implements com.obsez.android.lib.filechooser.permissions.a.a_2 {
    public StoragePermissionListener(ChooserActivity chooser){
        this.chooser = chooser;
    }
    @Override
    public void a(String[] permissionsRejected) {
        Toast.makeText(chooser.context, "You denied the Read/Write permissions on SDCard.", Toast.LENGTH_LONG).show();
    }

    @Override
    public void b(String[] permissionAccepted) {

    }

    /**
     * Granted permissions that do not include storage read leave the chooser untouched.
     */
    @Override
    public void c(String[] permissionsGrant) {
        boolean permissionRequested = false;
        for(String permission : permissionsGrant){
            if(permission.equals("android.permission.READ_EXTERNAL_STORAGE"))
                permissionRequested = true;
        }

        if(!permissionRequested) {
            return;
        }
        if (chooser.entries.isEmpty())
            chooser.loadEntries();
        chooser.refreshDirs();
    }

    public final ChooserActivity chooser;
}
