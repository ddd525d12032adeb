/*
 * Opens a PostEditDialog in "updatePost" mode for the post at the stored position, shown through
 * the adapter activity's support fragment manager with an empty tag.
 */
package com.briririo.Adapters.UserProfileAdapter;

import android.view.View;

import support.PostEditDialog;

public class UpdatePostClickListener implements View.OnClickListener {
    public final AllPostsMyFavoriteAdapter adapter;
    public final int position;

    public UpdatePostClickListener(AllPostsMyFavoriteAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        new PostEditDialog(adapter.activity, adapter.handler, "updatePost", adapter.posts.get(position)).show(this.adapter.activity.getSupportFragmentManager(), "");

    }
}
