/*
 * Handles the Delete entry of a live item's options sheet. It closes the sheet, then shows a
 * cancelable alert whose Delete button runs LiveDeleteConfirmListener for this position and whose
 * Cancel button closes the alert.
 */
package com.briririo.Adapters.HomeCycleAdapter;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class LiveDeleteClickListener implements View.OnClickListener{

    private final LiveAdapter adapter;
    private final BottomSheetDialog dialog;
    private final int position;

    /**
     * The holder argument is accepted but not stored; only the adapter, the sheet and the position
     * are used later.
     */
    public LiveDeleteClickListener(LiveAdapter adapter, BottomSheetDialog dialog, LiveAdapter.liveViewHolder holder, int position) {
        this.adapter = adapter;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();

        try {
            // The alert is built on the adapter's activity rather than on its context.
            AlertDialog.Builder builder = new AlertDialog.Builder(adapter.activity);
            final AlertDialog dialog = builder.create();

            dialog.setMessage("Are you sure you want to delete item ?");
            dialog.setCancelable(true);
            dialog.setButton(AlertDialog.BUTTON_POSITIVE, "Delete", new LiveDeleteConfirmListener(adapter,position));
            dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Cancel", new LiveCancelClickListener(adapter,dialog));
            dialog.show();
        } catch(Exception e) {
            // Do nothing.
        }
    }
}
