/*
 * Closes a live item's options bottom sheet when its Cancel entry is tapped; the adapter passed to
 * the constructor is not kept.
 */
package com.briririo.Adapters.HomeCycleAdapter;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class LiveDismissClickListener implements View.OnClickListener{

    private final BottomSheetDialog dialog;

    public LiveDismissClickListener(LiveAdapter adapter, BottomSheetDialog dialog) { this.dialog = dialog; }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
