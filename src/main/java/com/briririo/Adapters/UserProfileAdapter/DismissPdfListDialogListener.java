/*
 * Cancel-button handler for the delete-PDF confirmation dialog built in
 * DeletePdfItemClickListener; it dismisses that AlertDialog and leaves the adapter's items
 * untouched.
 */
package com.briririo.Adapters.UserProfileAdapter;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class DismissPdfListDialogListener implements DialogInterface.OnClickListener {
    public final AlertDialog alertDialog;

    public DismissPdfListDialogListener(AllPdfListAdapter adapter, AlertDialog alertDialog) {
        this.alertDialog = alertDialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        alertDialog.dismiss();
    }
}
