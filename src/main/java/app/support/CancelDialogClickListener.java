package app.support;

import android.content.DialogInterface;

import com.briririo.view.activities.chatActivity.chatActivity;

/**
 * Closes chatActivity's permission dialog.
 */
public class CancelDialogClickListener implements DialogInterface.OnClickListener {
    public final chatActivity activity;

    public CancelDialogClickListener(chatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only dismisses; nothing is requested or refused here.
        dialog.dismiss();
    }
}
