package app.support;

/**
 * Called when the user asks to retry the request named by the tag.
 */
public interface RetryListener {
    /**
     * The tag names the request to retry; RequestListener passes it on to onFailure.
     */
    void onRetry(String tag);
}
