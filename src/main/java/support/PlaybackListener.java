package support;

/**
 * Told how far the user got in a lesson of the list (the playlists screen records nothing).
 */
public interface PlaybackListener {
    /**
     * percentage and currentTime come as doubles; position is the row in the list.
     */
    void onPlaybackUpdate(double percentage, double currentTime, int lessonID, int position);
}
