/*
 * Keeps the latest player state reported through listener callbacks: the current second, the video
 * id, whether it is playing, and the player type. Callers read these public fields rather than
 * querying the player.
 */
package app.support;

public final class PlayerTracker extends AbstractPlayerListener {
    public PlayerError playerType;
    public float currentSecond;
    public boolean isPlaying;
    public String videoId;
    public boolean isReady;

    @Override
    public void onCurrentSecond(MediaPlayerControls youTubePlayer, float second) {
        this.currentSecond = second;
    }

    @Override
    public void onVideoId(MediaPlayerControls youTubePlayer, String videoId) {
        this.videoId = videoId;
    }

    @Override
    public void onPlayerTypeChange(MediaPlayerControls youTubePlayer, PlayerError type) {
        // Only HTML_5_PLAYER is stored; any other type leaves the field at its previous value,
        // initially null.
        if (type == PlayerError.HTML_5_PLAYER) {
            this.playerType = type;
        }
    }

    @Override
    public void onStateChange(MediaPlayerControls youTubePlayer, PlayerState state) {
        // Ordinals 2 and 4 clear isPlaying and 3 sets it; every other state leaves it unchanged.
        int ordinal = state.ordinal();
        if (ordinal == 2) {
            this.isPlaying = false;
        } else if (ordinal == 3) {
            this.isPlaying = true;
        } else if (ordinal == 4) {
            this.isPlaying = false;
        }
    }
}
