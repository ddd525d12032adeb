/*
 * Starts VideosActivity for a tapped playlist. onClick posts a Runnable that runs 100 ms later on
 * the same thread's Looper. The Runnable takes the host activity from the adapter's
 * playlistListener, which must be a PlaylistClickHandler. It passes the playlist and the course as
 * Gson JSON strings, plus a paid flag.
 */
package com.briririo.Adapters;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.google.gson.Gson;
import com.briririo.view.activities.videos_activity.VideosActivity;

import app.support.ItemListener;
import support.PlaylistClickHandler;

public class PlaylistClickListener implements View.OnClickListener {
    public final PlayistsByCourseIdAdapter adapter;
    public final int position;
    public final ItemListener playList;

    public PlaylistClickListener(PlayistsByCourseIdAdapter adapter, int position, ItemListener playList) {
        this.adapter = adapter;
        this.position = position;
        this.playList = playList;
    }

    @Override
    public void onClick(View v) {
        // Open the playlist's videos after a short delay
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A listener of another type makes this cast throw ClassCastException, and the
                // activity's fields are read when the delay ends, not at tap time.
                PlaylistClickHandler handler = (PlaylistClickHandler) adapter.playlistListener;
                Intent intent = new Intent(handler.activity, VideosActivity.class);
                Gson gson = new Gson();
                String playListJson = gson.toJson(playList);
                // A null courseFlag throws NullPointerException here. Either branch puts isFlagSet
                // under "isCoursePaied" and the course JSON under "course".
                if (!handler.activity.courseFlag.equals("1")) {
                    String courseJson = gson.toJson(handler.activity.course);
                    intent.putExtra("isCoursePaied", handler.activity.isFlagSet);
                    intent.putExtra("course", courseJson);
                } else {
                    intent.putExtra("isCoursePaied", handler.activity.isFlagSet);
                    intent.putExtra("course", gson.toJson(handler.activity.course));
                }
                intent.putExtra("PlayListObj", playListJson);
                handler.activity.startActivity(intent);

            }
        }, 100);

    }
}
