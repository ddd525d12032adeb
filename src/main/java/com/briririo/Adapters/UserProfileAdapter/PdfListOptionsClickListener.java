/*
 * Opens the option bottom sheet for a PDF item row and wires its three entries. Cancel closes the
 * sheet, delete goes to the confirmation flow in DeletePdfItemClickListener, and update opens
 * AddPdfDialogFragment through UpdatePdfItemClickListener. Each handler receives this sheet so it
 * can close it.
 */
package com.briririo.Adapters.UserProfileAdapter;

import android.view.View;
import android.widget.TextView;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

public class PdfListOptionsClickListener implements View.OnClickListener {
    public final AllPdfListAdapter adapter;
    public final AllPdfListAdapter.PdfListViewHolder holder;
    public final int position;

    public PdfListOptionsClickListener(AllPdfListAdapter adapter, AllPdfListAdapter.PdfListViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Objects.requireNonNull(adapter);
        final BottomSheetDialog dialog = new BottomSheetDialog(adapter.context);
        // Setting the layout first is required, because the findViewById calls below look inside
        // it.
        dialog.setContentView(R.layout.option_buttom_sheet);
        TextView optionDialogCancelTv = dialog.findViewById(R.id.option_dialog_cancel_tv);
        TextView optionDialogDeleteTv = dialog.findViewById(R.id.option_dialog_delete_tv);
        TextView optionDialogUpdateTv = dialog.findViewById(R.id.option_dialog_update_tv);
        optionDialogCancelTv.setOnClickListener(new DismissPdfListSheetClickListener(adapter, dialog));
        optionDialogDeleteTv.setOnClickListener(new DeletePdfItemClickListener(adapter, dialog, holder, position));
        optionDialogUpdateTv.setOnClickListener(new UpdatePdfItemClickListener(adapter, position, dialog));
        dialog.show();
    }
}
