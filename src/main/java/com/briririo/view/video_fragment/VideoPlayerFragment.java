/*
 * Plays a YouTube video in landscape. onCreateView hides the bottom navigation, reads the link
 * from the "vedioid" argument, extracts the video id into static fields and gives the player a
 * ready listener built with this fragment. Back releases the player, navigates to the live screen
 * with deleteList set and restores portrait.
 */
package com.briririo.view.video_fragment;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavController;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import app.support.BaseFragment;
import app.support.NavigationHelper;
import app.support.YouTubeReadyListener;

public class VideoPlayerFragment extends BaseFragment {
    public NavController navController;

    @BindView(R.id.youtube_view)
    public YouTubePlayerView youtubeView;

    /**
     * Static, so the last link and id are shared across instances and readable after this fragment
     * is gone.
     */
    public static String videoUrl = "";
    public static String videoId = "";

    @Override
    public void onBackPressed() {
        {

            onDestroy();
            // The player is released and hidden before navigating away.
            youtubeView.release();
            youtubeView.setVisibility(View.GONE);
            Bundle args = new Bundle();
            args.putString("deleteList", "true");
            // deleteList is passed as the text "true", not as a boolean.
            navController.navigate(R.id.liveFragment2, args, null);

            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);


        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.fragment_video_player, container, false);


        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        // bindActivity sets up homeActivity, so it must run before hideBottomNav.
        bindActivity();
        homeActivity.hideBottomNav();

        navController = NavigationHelper.findNavController(getActivity(), R.id.home_activity_fragment_normal);

        ButterKnife.bind(this, view);

        videoUrl = getArguments().getString("vedioid");

        // The video id follows "v=" in watch links and the last "e/" in short/embed links
        if(videoUrl.contains("watch?")){
            videoId = videoUrl.substring(videoUrl.lastIndexOf("v=") + 2);
        }else {
            videoId = videoUrl.substring(videoUrl.lastIndexOf("e/") + 2);
        }


        // As a lifecycle observer, the player view follows this fragment's lifecycle events.
        getLifecycle().addObserver(youtubeView);
        youtubeView.addYouTubePlayerListener(new YouTubeReadyListener(this));


        return view;
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }
}
