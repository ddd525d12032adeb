package app.support;

import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import com.briririo.view.activities.chatActivity.chatActivity;

/**
 * After telling why, asks again for the storage permission that sending photos needs.
 */
public class WarningDialogClickListener implements DialogInterface.OnClickListener {
    public final chatActivity activity;

    public WarningDialogClickListener(chatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The dialog is closed first, and 400 is the request code that the activity's permission
        // result has to match.
        ActivityCompat.requestPermissions(activity, new String[]{activity.storagePermission}, 400);
    }
}
