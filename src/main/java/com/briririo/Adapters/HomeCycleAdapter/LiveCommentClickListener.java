/*
 * Opens the comment room for a live item by navigating through the adapter's NavController. The
 * bundle carries the item's video id, its list position, the adapter's page and the whole item.
 */
package com.briririo.Adapters.HomeCycleAdapter;

import android.os.Bundle;
import android.view.View;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

public class LiveCommentClickListener implements View.OnClickListener{

    private final LiveAdapter adapter;
    private final int position;

    public LiveCommentClickListener(LiveAdapter adapter, int position) { this.adapter = adapter; this.position = position; }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("title", adapter.items.get(position).getVideoId());
        bundle.putString("ImageUrl", adapter.items.get(position).getVideoId());
        bundle.putString("videoid", adapter.items.get(position).getVideoId());
        bundle.putInt("Position", position);
        bundle.putInt("page", adapter.page);
        // The source list is tagged as "live" next to the item itself; putSerializable only
        // compiles because the item's Post type is Serializable.
        bundle.putString("AllPostOrLive", "live");
        bundle.putSerializable("LiveResponce", adapter.items.get(position));
        adapter.navController.navigate(R.id.comment_roomFragment, bundle, null);
    }
}
