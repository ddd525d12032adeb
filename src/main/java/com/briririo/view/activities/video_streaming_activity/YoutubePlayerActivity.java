package com.briririo.view.activities.video_streaming_activity;

import android.os.Bundle;
import android.view.WindowManager;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.briririo.utils.AppUtils;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import app.support.StatusFlags;

/**
 * Plays a YouTube video full screen. Opened with the video's link (or id) under "video-id".
 */
public class YoutubePlayerActivity extends StatusFlags {
    public YouTubePlayerView youTubePlayerView;
    public String videoId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_player);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        String link = getIntent().getStringExtra("video-id");
        // When no YouTube id can be taken from the link, the link itself is used as the id, so a
        // bare id also works.
        videoId = AppUtils.extractYoutubeId(link);
        if (videoId == null) videoId = link;
        youTubePlayerView = findViewById(R.id.youtube_player_view);
        // As a lifecycle observer, the player view follows the activity's lifecycle.
        getLifecycle().addObserver(youTubePlayerView);
        youTubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(YouTubePlayer youTubePlayer) {
                // The video loads only once the player is ready, and it starts at 0 seconds.
                youTubePlayer.loadVideo(videoId, 0f);
            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
