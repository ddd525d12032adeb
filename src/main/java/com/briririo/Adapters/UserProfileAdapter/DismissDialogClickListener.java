package com.briririo.Adapters.UserProfileAdapter;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import com.briririo.view.Fragments.ProfileAccount.EditProfileFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Closes a dialog: the favourites' options sheet (Cancel row) or the edit-profile screen's
 * "change image" question (Cancel button).
 */
public class DismissDialogClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
    public final Dialog dialog;

    /**
     * The adapter argument is accepted but not kept; only the dialog is needed to dismiss it.
     */
    public DismissDialogClickListener(AllPostsMyFavoriteAdapter adapter, BottomSheetDialog d) {
        this.dialog = d;
    }

    public DismissDialogClickListener(EditProfileFragment fragment, Dialog d) {
        this.dialog = d;
    }

    @Override
    public void onClick(View view) {
        // Closes the options sheet without changing any post.
        dialog.dismiss();
    }

    @Override
    public void onClick(DialogInterface d, int which) {
        dialog.dismiss();
    }
}
