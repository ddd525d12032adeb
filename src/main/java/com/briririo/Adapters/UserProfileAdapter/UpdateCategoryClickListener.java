/*
 * Handles the update option of a category's bottom sheet: it closes the sheet and shows a
 * CategoryDialog in "updatePdfCategory" mode for the chosen category.
 */
package com.briririo.Adapters.UserProfileAdapter;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.support.CategoryDialog;

public class UpdateCategoryClickListener implements View.OnClickListener {
    public final AllPdfCategoryAdapter adapter;
    public final BottomSheetDialog dialog;
    public final int position;

    public UpdateCategoryClickListener(AllPdfCategoryAdapter adapter, BottomSheetDialog dialog, int position) {
        this.adapter = adapter;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // adapter.position is reused to hold the category id rather than a row index, and the
        // dialog receives that id.
        adapter.position = adapter.categories.get(position).getId();
        new CategoryDialog(adapter.activity, adapter.actionHandler, "updatePdfCategory", adapter.position).show(adapter.activity.getSupportFragmentManager(), "");
    }
}
