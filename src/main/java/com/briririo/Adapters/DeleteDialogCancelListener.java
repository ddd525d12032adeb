/*
 * Cancel-button handler for the delete confirmation. It dismisses the AlertDialog given at
 * construction rather than the one passed to onClick.
 */
package com.briririo.Adapters;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class DeleteDialogCancelListener implements DialogInterface.OnClickListener {
    public final AlertDialog dialog;

    public DeleteDialogCancelListener(CommentAdapter adapter, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.dialog.dismiss();
    }
}
