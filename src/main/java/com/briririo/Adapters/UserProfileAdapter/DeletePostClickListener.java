/*
 * Handles the Delete row of a post's options sheet. It closes that sheet and opens a confirmation
 * dialog whose Delete button runs ConfirmDeletePostListener and whose Cancel button gets a
 * DismissFavouriteDialogListener. Both listeners share the adapter, and the delete path is bound
 * to the same position this listener was created with.
 */
package com.briririo.Adapters.UserProfileAdapter;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.support.RetrofitCallHelper;

public class DeletePostClickListener implements View.OnClickListener {
    public final AllPostsMyFavoriteAdapter adapter;
    public final BottomSheetDialog dialog;
    public final int position;

    public DeletePostClickListener(AllPostsMyFavoriteAdapter adapter, BottomSheetDialog d, AllPostsMyFavoriteAdapter.CardsViewHolder holder, int position) {
        this.adapter = adapter;
        this.dialog = d;
        this.position = position;

    }

    @Override
    public void onClick(View view) {
        // A fresh helper is stored on the adapter here, before the dialog is built, because
        // ConfirmDeletePostListener reads adapter.listener when Delete is pressed.
        adapter.listener = new RetrofitCallHelper();
        dialog.dismiss();
        final AlertDialog.Builder builder;
        try {
            builder = new AlertDialog.Builder(adapter.activity);
            // The dialog is created from an empty builder, so the message and buttons are set
            // through AlertDialog's own setters.
            final AlertDialog alertDialog = builder.create();
            alertDialog.setMessage("Are you sure you want to delete item ?");
            alertDialog.setCancelable(true);
            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Delete", new ConfirmDeletePostListener(adapter,position));
            alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", new DismissFavouriteDialogListener(adapter,alertDialog));
            alertDialog.show();
        } catch (Exception e) {
        }
    }
}
