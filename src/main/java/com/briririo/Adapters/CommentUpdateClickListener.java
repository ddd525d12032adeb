/*
 * Handles the update entry of the comment options sheet: it closes the sheet and shows a
 * CommentFragmentUpdate dialog for the comment at the stored position.
 */
package com.briririo.Adapters;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import support.CommentFragmentUpdate;

public class CommentUpdateClickListener implements View.OnClickListener {
    public final CommentAdapter adapter;
    public final BottomSheetDialog dialog;
    public final int position;

    public CommentUpdateClickListener(CommentAdapter adapter, BottomSheetDialog dialog, int position) {
        this.adapter = adapter;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The sheet closes first. Then the comment at the bind-time position goes to the edit
        // dialog, with commentType in two argument slots, shown on the host's fragment manager
        // with an empty tag.
        dialog.dismiss();
        // call EditComment fragment..
        new CommentFragmentUpdate(adapter.host, adapter.commentType, adapter.comments.get(position), adapter.commentType,
                position, adapter.presenter).show(adapter.host.getSupportFragmentManager(), "");
    }
}
