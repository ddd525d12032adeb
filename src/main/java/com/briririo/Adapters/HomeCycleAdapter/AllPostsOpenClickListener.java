/*
 * Pins a tapped post by passing the id of the post at the captured position to the adapter's
 * moreOptions, which must be an AllPostsFragment for the cast to succeed.
 */
package com.briririo.Adapters.HomeCycleAdapter;

import android.view.View;

import com.briririo.view.Fragments.HomeCycleFragment.AllPostsFragment;

public class AllPostsOpenClickListener implements View.OnClickListener{

    private final AllPostsAdapter adapter;
    private final int position;

    public AllPostsOpenClickListener(AllPostsAdapter adapter, int position) { this.adapter = adapter; this.position = position; }

    @Override
    public void onClick(View view) {
        ((AllPostsFragment) adapter.moreOptions).pinPost(adapter.posts.get(position).getId());
    }
}
