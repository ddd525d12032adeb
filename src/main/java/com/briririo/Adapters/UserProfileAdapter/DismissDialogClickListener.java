package com.briririo.Adapters.UserProfileAdapter;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class DismissDialogClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;

    /**
     * The adapter argument is accepted but not kept; only the dialog is needed to dismiss it.
     */
    public DismissDialogClickListener(AllPostsMyFavoriteAdapter adapter, BottomSheetDialog d) {
        this.dialog = d;
    }

    @Override
    public void onClick(View view) {
        // Closes the options sheet without changing any post.
        dialog.dismiss();
    }
}
