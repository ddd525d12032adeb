/*
 * Passes the image of the post at the captured position to the adapter's callbacks when the photo
 * is tapped.
 */
package com.briririo.Adapters.HomeCycleAdapter;

import android.view.View;

public class PostPhotoClickListener implements View.OnClickListener {
    public final AllPostsAdapter adapter;
    public final int position;

    public PostPhotoClickListener(AllPostsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    /**
     * Only the image and the "open Photo" action carry data in this call; the text is empty and
     * the id is 0.
     */
    @Override
    public void onClick(View v) {
        // The screen opens the post's image in its photo sheet.
        adapter.callbacks.onPostAction("", adapter.posts.get(position).getPostImage(), "open Photo", 0l);
    }
}
