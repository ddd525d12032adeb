package com.briririo.view.activities.video_streaming_activity;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProviders;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.google.gson.Gson;

import java.util.List;

import app.support.ItemAdapter;
import app.support.StatusFlags;
import app.support.VideoEntry;
import app.support.VideoListObserver;

/**
 * Waits for a YouTube video's link (VideoPLayer/GetVideoLink) and hands it to YoutubePlayerActivity
 * through VideoListObserver. Opened with the video as JSON under "VideoObj".
 */
public class YoutubeLoadingActivity extends StatusFlags {
    public List<VideoEntry> videoList;
    /** The entry of the list that is played. */
    public int pageSize;
    /** Set once the window is kept out of screenshots; the player opens only then. */
    public boolean secureFlag;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_loading);
        // The flag is set first and then read back from the window's attributes.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // secureFlag is true only if the window really kept FLAG_SECURE.
        secureFlag = (getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;
        ItemAdapter video = new Gson().fromJson(getIntent().getStringExtra("VideoObj"), ItemAdapter.class);
        VideoLinkViewModel viewModel = ViewModelProviders.of(this).get(VideoLinkViewModel.class);
        // VideoListObserver takes the posted list and opens YoutubePlayerActivity.
        viewModel.videoList.observe(this, new VideoListObserver(this));
        // "VideoObj" is required. This uses the plain request, which does not name the viewer.
        viewModel.getLink(video.getId());
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
