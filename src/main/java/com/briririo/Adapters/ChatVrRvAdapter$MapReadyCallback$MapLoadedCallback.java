package com.briririo.Adapters;

import android.view.View;

import com.google.android.gms.maps.GoogleMap;

/**
 * Runs once the lite map has finished rendering. It copies the map's pixels into the row's image
 * view, because the MapView itself is never attached to the row.
 */
public class ChatVrRvAdapter$MapReadyCallback$MapLoadedCallback implements GoogleMap.OnMapLoadedCallback {
    public final com.briririo.Adapters.ChatVrRvAdapter$MapReadyCallback mapReadyCallback;

    public ChatVrRvAdapter$MapReadyCallback$MapLoadedCallback(ChatVrRvAdapter$MapReadyCallback mapReadyCallback) {
        this.mapReadyCallback = mapReadyCallback;
    }

    @Override
    public void onMapLoaded() {
        // now generate the bitmap for the snapshot :)
        mapReadyCallback.mapView.setDrawingCacheEnabled(true);
        mapReadyCallback.mapView.measure(View.MeasureSpec.makeMeasureSpec(mapReadyCallback.adapter.mapWidth, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(mapReadyCallback.adapter.mapHeight, View.MeasureSpec.EXACTLY));
        mapReadyCallback.mapView.layout(0, 0, mapReadyCallback.adapter.mapWidth, mapReadyCallback.adapter.mapHeight);
        mapReadyCallback.mapView.buildDrawingCache(true);

        // createBitmap copies the cache, which keeps the bitmap usable after the cache is disabled
        // on the next line.
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(mapReadyCallback.mapView.getDrawingCache());
        mapReadyCallback.mapView.setDrawingCacheEnabled(false);
        // The tag chooses which holder cast applies. "map com" is incoming and "map out" is
        // outgoing. Any other tag draws nothing.
        if (mapReadyCallback.tag.equalsIgnoreCase("map com")) {
            ((ChatVrRvAdapter.InImageViewHolder) mapReadyCallback.holder).imageIncomingIncomingImg.setImageBitmap(b);
            ((ChatVrRvAdapter.InImageViewHolder) mapReadyCallback.holder).imageIncomingProgress.setVisibility(View.GONE);
            ((ChatVrRvAdapter.InImageViewHolder) mapReadyCallback.holder).imageIncomingDateTv.setText(mapReadyCallback.message.getCreatedAt());
            ((ChatVrRvAdapter.InImageViewHolder) mapReadyCallback.holder).imageIncomingSenderNameTv.setText(mapReadyCallback.message.getUsername());
        }
        if (mapReadyCallback.tag.equalsIgnoreCase("map out")) {
            ((ChatVrRvAdapter.OutImageViewHolder) mapReadyCallback.holder).imageOutgoingOutImg.setImageBitmap(b);
            ((ChatVrRvAdapter.OutImageViewHolder) mapReadyCallback.holder).imageOutgoingProgress.setVisibility(View.GONE);
            ((ChatVrRvAdapter.OutImageViewHolder) mapReadyCallback.holder).imageOutgoingDateTv.setText(mapReadyCallback.message.getCreatedAt());
        }
    }
}
