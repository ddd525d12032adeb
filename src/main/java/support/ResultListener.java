package support;

import app.support.RetryListener;

/**
 * A list screen: retries its request and leaves for the posts list.
 */
public interface ResultListener extends RetryListener {
    /**
     * Takes no arguments; the implementing screen fixes which list opens.
     */
    void navigateToAllCards();
}
