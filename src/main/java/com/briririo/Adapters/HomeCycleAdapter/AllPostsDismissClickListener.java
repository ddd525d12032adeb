/*
 * Closes the post options bottom sheet when its Cancel entry is tapped; the adapter passed to the
 * constructor is not kept.
 */
package com.briririo.Adapters.HomeCycleAdapter;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class AllPostsDismissClickListener implements View.OnClickListener{

    private final BottomSheetDialog dialog;

    public AllPostsDismissClickListener(AllPostsAdapter adapter, BottomSheetDialog dialog) { this.dialog = dialog; }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
