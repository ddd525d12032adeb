/*
 * Opens a bottom sheet of actions for one post in AllPostsMyFavoriteAdapter. Each click builds a
 * new sheet from option_buttom_sheet and wires its three rows: Cancel dismisses the sheet, Delete
 * starts the confirm-and-delete flow, and Update opens the post editor. The adapter and position
 * captured here are passed on to each row's listener.
 */
package com.briririo.Adapters.UserProfileAdapter;

import android.view.View;
import android.widget.TextView;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class OptionsMenuClickListener implements View.OnClickListener{
    public final AllPostsMyFavoriteAdapter adapter;
    public final AllPostsMyFavoriteAdapter.CardsViewHolder holder;
    public final int position;

    public OptionsMenuClickListener(AllPostsMyFavoriteAdapter adapter, AllPostsMyFavoriteAdapter.CardsViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        final BottomSheetDialog d = new BottomSheetDialog(adapter.context);
        d.setContentView(R.layout.option_buttom_sheet);
        // All three ids must exist in the layout, because the found views are used below with no
        // null check.
        TextView cancel = d.findViewById(R.id.option_dialog_cancel_tv);
        TextView delete = d.findViewById(R.id.option_dialog_delete_tv);
        TextView update = d.findViewById(R.id.option_dialog_update_tv);

        cancel.setOnClickListener(new DismissDialogClickListener(adapter,d));
        delete.setOnClickListener(new DeletePostClickListener(adapter,d,holder,position));
        update.setOnClickListener(new UpdatePostClickListener(adapter,position));
        d.show();
    }
}
