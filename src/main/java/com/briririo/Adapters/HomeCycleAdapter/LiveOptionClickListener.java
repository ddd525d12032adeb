/*
 * Shows the options bottom sheet for one live item with only the Cancel and Delete entries wired;
 * both listeners get the adapter and this sheet, and Delete also gets the holder and position.
 */
package com.briririo.Adapters.HomeCycleAdapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class LiveOptionClickListener implements View.OnClickListener{

    private final LiveAdapter adapter;
    private final LiveAdapter.liveViewHolder holder;
    private final int position;

    public LiveOptionClickListener(LiveAdapter adapter, LiveAdapter.liveViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // A fresh sheet is built on the adapter's context for every tap.
        BottomSheetDialog dialog = new BottomSheetDialog(adapter.context);
        dialog.setContentView(R.layout.option_buttom_sheet);
        TextView cancel_tv = dialog.findViewById(R.id.option_dialog_cancel_tv);
        TextView delete_tv = dialog.findViewById(R.id.option_dialog_delete_tv);
        LinearLayout ly = dialog.findViewById(R.id.dialod_update_ly);

        // The update row of the shared layout is hidden unconditionally, so live items offer no
        // update action whatever the user's role.
        ly.setVisibility(View.GONE);

        cancel_tv.setOnClickListener(new LiveDismissClickListener(adapter,dialog));

        delete_tv.setOnClickListener(new LiveDeleteClickListener(adapter,dialog,holder,position));

        dialog.show();
    }
}
