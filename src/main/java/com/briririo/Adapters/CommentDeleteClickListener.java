/*
 * Handles the delete entry of the comment options sheet. It closes the sheet, then asks for
 * confirmation in an AlertDialog on the adapter's host. The Delete button runs the removal and the
 * Cancel button only closes the dialog.
 */
package com.briririo.Adapters;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class CommentDeleteClickListener implements View.OnClickListener {
    public final CommentAdapter adapter;
    public final BottomSheetDialog dialog;
    public final int position;

    public CommentDeleteClickListener(CommentAdapter adapter, BottomSheetDialog dialog, CommentAdapter.CommentHolder holder, int position) {
        this.adapter = adapter;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The sheet is dismissed before the dialog is built, so it is gone even if showing the
        // dialog fails. Any exception from building or showing the dialog is swallowed.
        dialog.dismiss();
        try {
            AlertDialog alertDialog = new AlertDialog.Builder(adapter.host).create();
            alertDialog.setMessage("Are you sure you want to delete item ?");
            alertDialog.setCancelable(true);
            // The confirm listener receives the position captured when the row was bound, not a
            // fresh lookup.
            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Delete", new CommentDeleteConfirmListener(adapter, position));
            alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", new DeleteDialogCancelListener(adapter, alertDialog));
            alertDialog.show();
        } catch (Exception ignored) {
        }
    }
}
