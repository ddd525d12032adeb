/*
 * Cancel-option handler for the PDF item options bottom sheet opened in
 * PdfListOptionsClickListener; a click only dismisses that sheet, with no request or list change.
 */
package com.briririo.Adapters.UserProfileAdapter;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class DismissPdfListSheetClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;

    public DismissPdfListSheetClickListener(AllPdfListAdapter adapter, BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
