package com.briririo.view.activities.video_streaming_activity;

import android.hardware.display.DisplayManager;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.briririo.utils.AppUtils;

import java.util.List;

import app.support.DeviceSecurityUtils;
import app.support.ItemAdapter;
import app.support.PlaybackListener;
import app.support.PlaybackSettingsFragment;
import app.support.PlayerSettings;
import app.support.StatusFlags;
import app.support.VideoBackListener;
import app.support.VideoItem;
import app.support.VideoListObserver2;

/**
 * Plays one video with ExoPlayer: asks the server for the video's address (VideoPLayer/GetVideoLink),
 * which VideoListObserver2 turns into the stream URL (or hands a YouTube video to
 * YoutubePlayerActivity), with speed and quality picked in PlaybackSettingsFragment.
 * Opened with the video as JSON under "VideoObj" (and the playlist under "PlayListObj").
 */
public class VideoStreamActivity extends StatusFlags {
    public ItemAdapter videoObj;
    public List<VideoItem> videoList;
    public int videoIndex;
    public int videoId, courseId, lessonId, playlistIndex;
    public boolean isLocked;
    public int selectedQuality;
    public String emailAddress;
    public String videoUrl;
    public DefaultTrackSelector trackSelector;
    public VideoLinkViewModel urlProvider;
    public SurfaceView surfaceView;
    public ProgressBar progressBar;
    public ConstraintLayout controlsLayout;
    public TextView userInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_stream);
        // FLAG_SECURE keeps the video out of screenshots and screen recordings.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        surfaceView = findViewById(R.id.video_surface);
        progressBar = findViewById(R.id.video_progress);
        controlsLayout = findViewById(R.id.video_controls);
        userInfo = findViewById(R.id.video_user_info);
        findViewById(R.id.video_back).setOnClickListener(new VideoBackListener(this));
        // Variant 1 opens the speed picker. The quality button passes selectedQuality as the
        // variant.
        findViewById(R.id.video_speed).setOnClickListener(v -> openSettings(1));
        findViewById(R.id.video_quality).setOnClickListener(v -> openSettings(selectedQuality));

        videoObj = new Gson().fromJson(getIntent().getStringExtra("VideoObj"), ItemAdapter.class);
        JsonObject playList = new Gson().fromJson(getIntent().getStringExtra("PlayListObj"), JsonObject.class);
        videoId = videoObj.getId();
        // This screen uses the video's id as the lesson id.
        lessonId = videoId;
        // Without "PlayListObj", playlistIndex and courseId stay 0. When the playlist is present,
        // it must contain "Id".
        if (playList != null) {
            playlistIndex = playList.get("Id").getAsInt();
            if (playList.has("CourseId")) courseId = playList.get("CourseId").getAsInt();
        }
        // As the books screen tells them apart: a YouTube address goes to the YouTube player.
        isLocked = videoObj.getVideoUrl() != null && videoObj.getVideoUrl().contains("youtu");
        urlProvider = ViewModelProviders.of(this).get(VideoLinkViewModel.class);
        urlProvider.videoList.observe(this, new VideoListObserver2(this));
        // The first request passes an empty quality.
        urlProvider.getUrl(this, videoId, courseId, lessonId, "");
    }

    /** Variant 1 picks the speed, 2 and 3 the quality (PlaybackSettingsFragment's param2). */
    public void openSettings(int variant) {
        PlaybackSettingsFragment settings = new PlaybackSettingsFragment();
        Bundle args = new Bundle();
        args.putInt("param2", variant);
        settings.setArguments(args);
        settings.show(getSupportFragmentManager(), "settings");
    }

    /** Plays videoUrl from its start at the speed last picked, replacing the player of an earlier address. */
    public void setupPlayer() {
        // The earlier player is released before a new one is built, so only one holds the decoder
        // and surface.
        if (player != null) player.release();
        trackSelector = new DefaultTrackSelector(this);
        player = new ExoPlayer.Builder(this).setTrackSelector(trackSelector).build();
        player.setVideoSurfaceView(surfaceView);
        player.addListener(new PlaybackListener(this, progressBar, controlsLayout));
        // The speed is a static setting, so a new address or the next video keeps the speed picked
        // before.
        player.setPlaybackSpeed(PlayerSettings.PLAYBACK_SPEED);
        player.setMediaItem(MediaItem.fromUri(videoUrl));
        player.prepare();
        player.setPlayWhenReady(true);
    }

    /** Shows who is watching over the video. */
    public void setUserInfo() {
        userInfo.setText(getPreference("user_name"));
    }

    /** Pauses and warns while the screen is mirrored to another display. */
    public void checkSecurityState() {
        DisplayManager displayManager = (DisplayManager) getSystemService(DISPLAY_SERVICE);
        // The built-in display is listed among all displays, so a count above one means another
        // display is attached.
        if (displayManager.getDisplays().length > 1
                || displayManager.getDisplays(DisplayManager.DISPLAY_CATEGORY_PRESENTATION).length > 1) {
            // Playback is only paused here, not released, so it can resume from the same point.
            if (player != null) player.setPlayWhenReady(false);
            DeviceSecurityUtils.showBluetoothDialog(this);
        }
    }

    public void showMessage(String title, String message, int color, int gravity) {
        AppUtils.showCookieBar(title, message, this, color, gravity);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field is set to null after release, so later null checks see no player.
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
