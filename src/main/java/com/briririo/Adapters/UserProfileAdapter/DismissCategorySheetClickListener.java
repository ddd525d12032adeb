/*
 * Cancel-option handler for the category options bottom sheet opened in
 * PdfCategoryOptionsClickListener; a click only dismisses that sheet, with no request or list
 * change.
 */
package com.briririo.Adapters.UserProfileAdapter;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class DismissCategorySheetClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;

    public DismissCategorySheetClickListener(AllPdfCategoryAdapter adapter, BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
