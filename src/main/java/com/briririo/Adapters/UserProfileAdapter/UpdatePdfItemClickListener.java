/*
 * Handles the update option of a PDF item's bottom sheet by showing AddPdfDialogFragment with the
 * selected item and the adapter's actionHandler, then closing the sheet.
 */
package com.briririo.Adapters.UserProfileAdapter;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.support.AddPdfDialogFragment;

public class UpdatePdfItemClickListener implements View.OnClickListener {
    public final AllPdfListAdapter adapter;
    public final int position;
    public final BottomSheetDialog dialog;

    public UpdatePdfItemClickListener(AllPdfListAdapter adapter, int position, BottomSheetDialog dialog) {
        this.adapter = adapter;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog gets the item object at the stored row position rather than just its id.
        new AddPdfDialogFragment(adapter.activity, adapter.actionHandler,
                adapter.items.get(position)).show(adapter.activity.getSupportFragmentManager(), "");
        dialog.dismiss();
    }
}
