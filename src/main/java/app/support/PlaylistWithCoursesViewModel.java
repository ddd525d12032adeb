package app.support;

/**
 * What the choice dialog's playlist button asks of the screen that shows it: buy the playlist
 * from the balance.
 */
public interface PlaylistWithCoursesViewModel {
    /**
     * Gets the id of the playlist whose button was tapped.
     */
    void buyPlaylist(int playlistId);
}
