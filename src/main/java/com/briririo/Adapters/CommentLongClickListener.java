/*
 * Long-press handler for a comment row. For the comment's author or a "SuperAdmin" it opens a
 * bottom sheet with cancel, delete and update entries. Each entry gets its own listener, built
 * with the same adapter, the same sheet and the position captured when the row was bound.
 */
package com.briririo.Adapters;

import android.view.View;
import android.widget.TextView;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class CommentLongClickListener implements View.OnLongClickListener {
    public final CommentAdapter adapter;
    public final int position;
    public final CommentAdapter.CommentHolder holder;

    public CommentLongClickListener(CommentAdapter adapter, int position, CommentAdapter.CommentHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        // Both checks ignore case. The session's id and role are the receivers of
        // equalsIgnoreCase, so a null value in either one throws here.
        if (adapter.userSession.getUserId().equalsIgnoreCase(adapter.comments.get(position).getUserId()) ||
                adapter.userSession.getRole().equalsIgnoreCase("SuperAdmin")) {
            // only the comment's author or a super admin gets the options sheet
            BottomSheetDialog dialog = new BottomSheetDialog(adapter.context);
            dialog.setContentView(R.layout.option_buttom_sheet);
            // findViewById on the dialog only finds these entries after setContentView. All three
            // must exist in that layout, or the setOnClickListener calls below throw.
            TextView cancelTv = (TextView) dialog.findViewById(R.id.option_dialog_cancel_tv);
            TextView deleteTv = (TextView) dialog.findViewById(R.id.option_dialog_delete_tv);
            TextView updateTv = (TextView) dialog.findViewById(R.id.option_dialog_update_tv);
            cancelTv.setOnClickListener(new BottomSheetCancelListener(adapter, dialog));
            deleteTv.setOnClickListener(new CommentDeleteClickListener(adapter, dialog, holder, position));
            updateTv.setOnClickListener(new CommentUpdateClickListener(adapter, dialog, position));
            dialog.show();
        }
        // Returns false whether or not the sheet was shown, which reports the long press as not
        // consumed.
        return false;
    }
}
