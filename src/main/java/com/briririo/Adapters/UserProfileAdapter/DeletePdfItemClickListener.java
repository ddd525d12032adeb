/*
 * Handles the delete option of a PDF item's bottom sheet. It closes the sheet, gives the adapter a
 * fresh RequestExecutor, and shows an AlertDialog asking for confirmation. The dialog's Delete
 * button runs ConfirmDeletePdfItemListener and its Cancel button just dismisses it.
 */
package com.briririo.Adapters.UserProfileAdapter;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

import support.RequestExecutor;

public class DeletePdfItemClickListener implements View.OnClickListener {
    public final AllPdfListAdapter adapter;
    public final BottomSheetDialog dialog;
    public final int position;

    public DeletePdfItemClickListener(AllPdfListAdapter adapter, BottomSheetDialog dialog, AllPdfListAdapter.PdfListViewHolder holder, int position) {
        this.adapter = adapter;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Must be set before Delete can be pressed, since ConfirmDeletePdfItemListener executes
        // its call through adapter.listener.
        adapter.listener = new RequestExecutor();
        dialog.dismiss();
        Objects.requireNonNull(adapter);
        try {
            AlertDialog alertDialog = new AlertDialog.Builder(adapter.activity).create();
            alertDialog.setMessage("Are you sure you want to delete item ?");
            alertDialog.setCancelable(true);
            // -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE; the row position
            // from the sheet travels on to the confirm listener.
            alertDialog.setButton(-1, "Delete", new ConfirmDeletePdfItemListener(adapter, position));
            alertDialog.setButton(-2, "Cancel", new DismissPdfListDialogListener(adapter, alertDialog));
            alertDialog.show();
        } catch (Exception ignored) { // Left Blank
        }
    }
}
