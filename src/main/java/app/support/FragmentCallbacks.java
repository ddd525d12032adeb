package app.support;

/**
 * Opens the community posts from the live-video screen, or the courses from a course's
 * playlists; a list screen's retry observes its list again.
 */
public interface FragmentCallbacks {
    void openAll();

    /**
     * Does nothing unless overridden. list names the list to observe again.
     */
    default void onDataChanged(String list) {
    }
}
