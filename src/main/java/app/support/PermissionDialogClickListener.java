package app.support;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

/**
 * After the explanation dialog, asks again for the microphone (request code 10).
 */
public class PermissionDialogClickListener implements DialogInterface.OnClickListener {
    private final Activity activity;

    public PermissionDialogClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Code 10 comes back in the activity's onRequestPermissionsResult; which is ignored, so
        // any button asks again.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.RECORD_AUDIO}, 10);
    }
}
