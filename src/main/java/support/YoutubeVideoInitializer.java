package support;

import android.app.Activity;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Loads the given YouTube video into the player once it is ready.
 */
public class YoutubeVideoInitializer extends AbstractYouTubePlayerListener {
    public final String videoId;

    public YoutubeVideoInitializer(String videoId, YouTubePlayerView view, Activity activity) {
        this.videoId = videoId;
    }

    @Override
    public void onReady(YouTubePlayer youTubePlayer) {
        // A null id leaves the player ready but empty. Otherwise the video loads from its start,
        // at 0 seconds.
        if (videoId != null) {
            youTubePlayer.loadVideo(videoId, 0f);
        }
    }
}
