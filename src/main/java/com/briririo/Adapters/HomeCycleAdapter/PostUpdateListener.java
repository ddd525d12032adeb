/*
 * Opens an edit dialog for one post from a bottom sheet. A PostEditDialog in "update" mode
 * receives the host, the adapter's callbacks and the post, and is shown through the host's support
 * fragment manager. The bottom sheet is then dismissed.
 */
package com.briririo.Adapters.HomeCycleAdapter;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import support.PostEditDialog;

public class PostUpdateListener implements View.OnClickListener {
    public final AllPostsAdapter adapter;
    public final int position;
    public final BottomSheetDialog dialog;

    public PostUpdateListener(AllPostsAdapter adapter,int position,BottomSheetDialog dialog) {
        this.adapter = adapter;
        this.position = position;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        PostEditDialog postUpdatePostDialog = new PostEditDialog(adapter.host, adapter.callbacks, "update", adapter.posts.get(position));
        postUpdatePostDialog.show(adapter.host.getSupportFragmentManager(), "");
        dialog.dismiss();
    }
}
