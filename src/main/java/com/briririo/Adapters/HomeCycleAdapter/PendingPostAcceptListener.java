/*
 * Accepts one pending post and then opens its comment room. onClick enqueues the accept request
 * for the post at the captured position and hides that card at once, without waiting for the
 * reply. It then navigates with a bundle that marks the item as a post and carries its position,
 * the adapter's limit as page, and the post itself.
 */
package com.briririo.Adapters.HomeCycleAdapter;

import android.os.Bundle;
import android.view.View;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

import app.support.ApiClient;
import app.support.NavigationHelper;
import app.support.RetrofitCallHelper;

public class PendingPostAcceptListener implements View.OnClickListener {
    public final AllPendingPostsAdapter adapter;
    public final int position;
    public final AllPendingPostsAdapter.CardsViewHolder holder;

    public PendingPostAcceptListener(AllPendingPostsAdapter adapter, int position, AllPendingPostsAdapter.CardsViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }
    @Override
    public void onClick(View v) {
        RetrofitCallHelper.enqueueAndNotify(
                ApiClient
                        .getService(adapter.context)
                        .acceptSelectedPost(adapter.posts.get(position).getId()),
                adapter.activityCallback);
        // The post stays in the adapter's list; only its card is hidden.
        holder.card_parent.setVisibility(View.GONE);

        Bundle bundle = new Bundle();
        bundle.putString("AllPostOrLive", "post");
        bundle.putInt("Position",position);
        bundle.putInt("page",adapter.limit);
        bundle.putSerializable("postdataObject", adapter.posts.get(position));
        NavigationHelper.findNavController(adapter.rootView).navigate(R.id.comment_roomFragment, bundle, null);
    }
}
