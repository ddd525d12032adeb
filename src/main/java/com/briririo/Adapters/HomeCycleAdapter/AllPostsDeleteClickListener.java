/*
 * Handles the Delete entry in a post's options sheet. It closes that sheet, then asks for
 * confirmation in an alert. The alert's Delete button hands the adapter, position and holder to
 * PostDeleteListener, and its Cancel button closes the alert.
 */
package com.briririo.Adapters.HomeCycleAdapter;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.support.ResponseListener;

public class AllPostsDeleteClickListener implements View.OnClickListener{

    private final AllPostsAdapter adapter;
    private final BottomSheetDialog dialog;
    private final AllPostsAdapter.CardsViewHolder holder;
    private final int position;

    public AllPostsDeleteClickListener(AllPostsAdapter adapter, BottomSheetDialog dialog, AllPostsAdapter.CardsViewHolder holder, int position) { this.adapter = adapter; this.dialog = dialog; this.holder = holder; this.position = position; }

    @Override
    public void onClick(View view) {
        // The adapter's shared listener is replaced with a fresh ResponseListener on every tap,
        // before any confirmation is shown.
        adapter.listener = new ResponseListener();
        dialog.dismiss();

        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(adapter.host);
            // This local alert shadows the sheet field, so the Cancel listener receives the alert
            // and not the sheet, which is already dismissed.
            final AlertDialog dialog = builder.create();

            dialog.setMessage("Are you sure you want to delete item ?");
            dialog.setCancelable(true);
            dialog.setButton(AlertDialog.BUTTON_POSITIVE, "Delete", new PostDeleteListener(adapter,position,holder));
            dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Cancel", new DialogDismissListener(adapter,dialog));
            dialog.show();
        } catch(Exception e) {

        }
    }
}
