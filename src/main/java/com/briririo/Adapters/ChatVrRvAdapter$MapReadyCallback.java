package com.briririo.Adapters;

import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import app.support.MessageModel;

/**
 * Carries the tag, holder and message from showMap to the map callbacks, so the snapshot goes into
 * the row that requested it.
 */
public class ChatVrRvAdapter$MapReadyCallback implements OnMapReadyCallback {
    public final com.briririo.Adapters.ChatVrRvAdapter adapter;
    public final String tag;
    public final com.briririo.Adapters.ChatVrRvAdapter.ViewHolder holder;
    public final MessageModel message;
    private final LatLng mapPosition;
    public final View mapView;

    public ChatVrRvAdapter$MapReadyCallback(ChatVrRvAdapter adapter, String tag, com.briririo.Adapters.ChatVrRvAdapter.ViewHolder holder, MessageModel message) {
        this.adapter = adapter;
        this.tag = tag;
        this.holder = holder;
        this.message = message;
        this.mapPosition = adapter.mapPosition;
        this.mapView = adapter.mapView;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The marker uses the mapPosition captured when showMap created this callback.
        googleMap.addMarker(new MarkerOptions().position(mapPosition).title("Current Location"));
        // The detached MapView is given an exact size so the map can render without a parent.
        mapView.measure(View.MeasureSpec.makeMeasureSpec(adapter.mapWidth, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(adapter.mapHeight, View.MeasureSpec.EXACTLY));
        mapView.layout(0, 0, adapter.mapWidth, adapter.mapHeight);
        // Snapshotting waits for the loaded callback, because the map tiles may not be drawn yet
        // when onMapReady runs.
        googleMap.setOnMapLoadedCallback(new ChatVrRvAdapter$MapReadyCallback$MapLoadedCallback(this));
    }
}
