package app.support;

/**
 * Handed to the live-video list with its screen.
 */
public interface ProgressListener {
}
