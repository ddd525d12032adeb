/*
 * Handles the delete option of a category's bottom sheet. It closes the sheet, gives the adapter a
 * fresh RequestExecutor, and asks for confirmation in an AlertDialog. The dialog's Delete button
 * runs ConfirmDeleteCategoryListener and its Cancel button only dismisses it.
 */
package com.briririo.Adapters.UserProfileAdapter;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

import support.RequestExecutor;

public class DeleteCategoryClickListener implements View.OnClickListener {
    public final AllPdfCategoryAdapter adapter;
    public final BottomSheetDialog dialog;
    public final int position;

    public DeleteCategoryClickListener(AllPdfCategoryAdapter adapter, BottomSheetDialog dialog, AllPdfCategoryAdapter.PdfViewHolder holder, int position) {
        this.adapter = adapter;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Set here because ConfirmDeleteCategoryListener reads adapter.listener when Delete is
        // pressed.
        adapter.listener = new RequestExecutor();
        dialog.dismiss();
        Objects.requireNonNull(adapter);
        try {
            AlertDialog alertDialog = new AlertDialog.Builder(adapter.activity).create();
            alertDialog.setMessage("Are you sure you want to delete item ?");
            alertDialog.setCancelable(true);
            // -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE; the position
            // captured when the sheet opened is passed on to the confirm listener.
            alertDialog.setButton(-1, "Delete", new ConfirmDeleteCategoryListener(adapter, position));
            alertDialog.setButton(-2, "Cancel", new DismissCategoryDialogListener(adapter, alertDialog));
            alertDialog.show();
        } catch (Exception ignored) { // Left Blank
        }
    }
}
