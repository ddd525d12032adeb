/*
 * Deletes a post once its confirmation dialog button is pressed. The delete request is enqueued
 * for the post at the captured position. When the network is available, the post is then removed
 * from the list and the rows refreshed.
 */
package com.briririo.Adapters.HomeCycleAdapter;

import android.content.DialogInterface;
import android.view.View;

import app.support.ApiClient;
import app.support.ApiResponse;
import app.support.NetworkUtils;
import app.support.RetrofitCallHelper;

import retrofit2.Call;

public class PostDeleteListener implements DialogInterface.OnClickListener {
    public final AllPostsAdapter adapter;
    public final int position;
    public final AllPostsAdapter.CardsViewHolder holder;

    public PostDeleteListener(AllPostsAdapter adapter,int position,AllPostsAdapter.CardsViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        Call<ApiResponse> call = ApiClient
                .getService(adapter.context)
                .deletSelectedPost((long) adapter.posts.get(position).getId());

        RetrofitCallHelper.enqueueResult(call,adapter.host);
        // The check comes after the enqueue, so when offline the row stays in place.
        if (!NetworkUtils.isNetworkAvailable(adapter.host)) {
            return;
        }
        // Once sent, the post is removed without waiting for the delete response; the rows below are bound again
        // at their new positions.
        adapter.posts.remove(position);
        adapter.notifyItemRemoved(position);
        // Deleting position 0 of four posts leaves three, and rows 0 to 2 are bound again.
        adapter.notifyItemRangeChanged(0, adapter.getItemCount());
    }
}
