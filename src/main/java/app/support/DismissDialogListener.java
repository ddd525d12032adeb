/*
 * Dialog button listener that only dismisses the dialog it was clicked in, whatever button was
 * pressed.
 */
package app.support;

import android.content.DialogInterface;

import com.briririo.Adapters.UserProfileAdapter.AllPdfListAdapter;

public class DismissDialogListener implements DialogInterface.OnClickListener {
    public DismissDialogListener(AllPdfListAdapter allPdfListAdapter) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
