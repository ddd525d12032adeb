package app.support;

/**
 * Opens the community posts from the live-video screen.
 */
public interface FragmentCallbacks {
    void openAll();
}
