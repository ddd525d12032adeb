package support;

import app.support.PlaylistWithCoursesViewModel;

/**
 * The videos screen's buy-playlist step, as the choice dialog's playlist button calls it.
 */
public interface PlaylistChargeListener extends PlaylistWithCoursesViewModel {
    void onBuyPlaylistRequested(int playListIndex);

    /**
     * Passes the value through unchanged: what arrives as playlistId is handed on as
     * playListIndex.
     */
    @Override
    default void buyPlaylist(int playlistId) {
        onBuyPlaylistRequested(playlistId);
    }
}
