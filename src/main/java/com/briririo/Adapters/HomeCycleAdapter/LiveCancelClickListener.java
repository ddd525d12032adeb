/*
 * Dismisses the delete confirmation alert for a live item; it closes the alert held since
 * construction, not the interface passed to onClick.
 */
package com.briririo.Adapters.HomeCycleAdapter;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class LiveCancelClickListener implements DialogInterface.OnClickListener{

    private final AlertDialog dialog;

    public LiveCancelClickListener(LiveAdapter adapter, AlertDialog dialog) { this.dialog = dialog; }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.dialog.dismiss();
    }
}
