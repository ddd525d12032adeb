/*
 * Handles the Delete button of the post-deletion confirmation dialog. It asks the server to delete
 * the post at the stored position and hands the call to RetrofitCallHelper.enqueueAndNotify. If a
 * network connection is available, it also drops that post from the adapter's list and refreshes
 * the RecyclerView.
 */
package com.briririo.Adapters.UserProfileAdapter;

import android.content.DialogInterface;

import app.support.NetworkUtils;
import app.support.RetrofitCallHelper;
import app.support.ApiClient;
import app.support.ApiResponse;

import retrofit2.Call;

public class ConfirmDeletePostListener implements DialogInterface.OnClickListener {
    public final AllPostsMyFavoriteAdapter adapter;
    public final int position;

    public ConfirmDeletePostListener(AllPostsMyFavoriteAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        RetrofitCallHelper apiCallHandler;
        // The post id is read as an int and widened to long, which autoboxes to the Long path
        // parameter of deletSelectedPost.
        Call<ApiResponse> call = ApiClient.getWebServices(adapter.context).deletSelectedPost((long) adapter.posts.get(position).getId().intValue());
        apiCallHandler = this.adapter.listener;
        RetrofitCallHelper.enqueueAndNotify(call, adapter.activity);
        // With no network the call is still handed over, but the list is left untouched.
        if (!NetworkUtils.isNetworkAvailable(adapter.activity)) {
            return;
        }
        // once sent, the item is removed locally without waiting for the server response
        adapter.posts.remove(position);
        adapter.notifyItemRemoved(position);
        // Removing a row shifts every later row down by one, so the whole remaining range is
        // rebound.
        this.adapter.notifyItemRangeChanged(0, this.adapter.getItemCount());
    }
}
