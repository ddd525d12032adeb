package app.support;

import com.briririo.view.video_fragment.VideoPlayerFragment;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

/**
 * Starts VideoPlayerFragment's video as soon as the YouTube player is ready.
 */
public class YouTubeReadyListener extends AbstractYouTubePlayerListener {
    public final VideoPlayerFragment fragment;

    public YouTubeReadyListener(VideoPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReady(YouTubePlayer youTubePlayer) {
        // The static videoId is read when the player becomes ready, so it must be set before then;
        // playback starts at 0 seconds.
        youTubePlayer.loadVideo(VideoPlayerFragment.videoId, 0f);
    }
}
