package app.support;

import com.obsez.android.lib.filechooser.permissions.PermissionsUtil;

/**
 * Shows the file chooser once storage may be read; closes it when the permission is refused.
 */
public class DefaultPermissionListener implements PermissionsUtil.OnPermissionListener {
    public final FileChooserDialog chooser;

    public DefaultPermissionListener(FileChooserDialog chooser) {
        this.chooser = chooser;
    }

    @Override
    public void onPermissionGranted(String[] permissions) {
        // Shown only after storage may be read.
        chooser.dialog.show();
    }

    @Override
    public void onPermissionDenied(String[] permissions) {
        // A refusal counts as a cancel; with no cancel listener nothing happens and the chooser
        // stays unshown.
        if (chooser.cancelListener != null) chooser.cancelListener.onCancel(chooser.dialog);
    }
}
