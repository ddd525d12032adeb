/*
 * Click listener that dismisses the bottom sheet given to its constructor. The comment options
 * sheet uses it for its cancel entry.
 */
package com.briririo.Adapters;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class BottomSheetCancelListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;

    public BottomSheetCancelListener(CommentAdapter adapter, BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
