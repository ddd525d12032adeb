/*
 * Player listener for the comment room that loads and plays the fragment's video once the player
 * is ready. The other callbacks either do nothing or defer to BaseVideoPlayerListener.
 */
package app.support;

import com.briririo.view.Fragments.HomeCycleFragment.Comment_roomFragment;

public class CommentRoomPlayerListener extends BaseVideoPlayerListener {
    public final Comment_roomFragment fragment;

    public CommentRoomPlayerListener(Comment_roomFragment fragment)
    {
        this.fragment = fragment;
    }

    /**
     * Load progress, current second and API changes are ignored rather than passed to the base
     * class.
     */
    @Override
    public void onVideoLoadedFraction(VideoPlayer youTubePlayer, float loadedFraction) {
    }

    @Override
    public void onCurrentSecond(VideoPlayer youTubePlayer, float second) {
    }

    @Override
    public void onApiChange(VideoPlayer youTubePlayer) {
    }

    @Override
    public void onPlaybackQualityChange(VideoPlayer youTubePlayer,
                                        VideoQuality playbackQuality) {
        super.onPlaybackQualityChange(youTubePlayer, playbackQuality);
    }

    @Override
    public void onVideoId(VideoPlayer youTubePlayer, String videoId) {
        super.onVideoId(youTubePlayer, videoId);
    }

    @Override
    public void onPlaybackRateChange(VideoPlayer youTubePlayer,
                                     VideoRate playbackRate) {
        super.onPlaybackRateChange(youTubePlayer, playbackRate);
    }

    @Override
    public void onError(VideoPlayer youTubePlayer, PlayerError error) {
        super.onError(youTubePlayer, error);
    }

    @Override
    public void onReady(VideoPlayer youTubePlayer) {
        // Reads fragment.videoKey when the player becomes ready, so the fragment must have set it
        // by then. The key is first reported through the base onVideoId, then loaded from second 0
        // and played.
        super.onVideoId(youTubePlayer, fragment.videoKey);
        youTubePlayer.loadVideo(fragment.videoKey, 0.0f);
        youTubePlayer.play();
    }

    @Override
    public void onStateChange(VideoPlayer youTubePlayer, VideoState state) {
        super.onStateChange(youTubePlayer, state);
    }
}
