package com.briririo.Adapters.HomeCycleAdapter;

import android.view.View;

public class PostPhotoClickListener implements View.OnClickListener {
    public final AllPostsAdapter adapter;
    public final int position;

    public PostPhotoClickListener(AllPostsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        // Only logs an "open Photo" event with the post id; nothing else happens on this click.
        adapter.callbacks.logEvent("", adapter.posts.get(position).getPostId(), "open Photo", 0l);
    }
}
