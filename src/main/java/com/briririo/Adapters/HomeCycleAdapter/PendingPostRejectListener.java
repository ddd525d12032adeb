/*
 * Rejects one pending post. onClick enqueues the reject request and, when the network is
 * available, removes the post from the adapter's list and refreshes the rows.
 */
package com.briririo.Adapters.HomeCycleAdapter;

import android.view.View;

import app.support.ApiClient;
import app.support.NetworkUtils;
import app.support.RetrofitCallHelper;

public class PendingPostRejectListener implements View.OnClickListener {
    public final AllPendingPostsAdapter adapter;
    public final int position;
    public final AllPendingPostsAdapter.CardsViewHolder holder;

    public PendingPostRejectListener(AllPendingPostsAdapter adapter, int position, AllPendingPostsAdapter.CardsViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }
    @Override
    public void onClick(View v) {
        RetrofitCallHelper.enqueueAndNotify(
                ApiClient
                        .getService(adapter.context)
                        .rejectSelectedPost((long) adapter.posts.get(position).getId()),
                adapter.activityCallback);
        // The request goes to RetrofitCallHelper before this check, so when offline the row stays
        // where it is.
        if (!NetworkUtils.isNetworkAvailable(adapter.activityCallback)) {
            return;
        }
        // Once sent, the post is removed before the server answers; the rows below are bound again at their new
        // positions.
        adapter.posts.remove(position);
        adapter.notifyItemRemoved(position);
        // With three posts and position 1 rejected, the list drops to two posts and rows 0 to 1
        // are bound again.
        adapter.notifyItemRangeChanged(0, adapter.getItemCount());
    }
}
