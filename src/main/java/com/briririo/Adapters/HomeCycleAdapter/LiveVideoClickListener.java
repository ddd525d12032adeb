/*
 * Plays a live item's video by navigating to the player destination with the item's video id in a
 * bundle under the key vedioid, which the player has to read by that exact spelling.
 */
package com.briririo.Adapters.HomeCycleAdapter;

import android.os.Bundle;
import android.view.View;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

public class LiveVideoClickListener implements View.OnClickListener{

    private final LiveAdapter adapter;
    private final int position;

    public LiveVideoClickListener(LiveAdapter adapter, int position) { this.adapter = adapter; this.position = position; }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("vedioid", adapter.items.get(position).getVideoId());
        adapter.navController.navigate(R.id.videoPlayerFragment, bundle, null);
    }
}
