package app.support;

/**
 * The screens' request callback; a retry of a failed request is handed to onFailure.
 */
public interface RequestListener extends RetryListener {
    void onFailure(String message);

    @Override
    default void onRetry(String tag) {
        // The tag goes through as the failure message.
        onFailure(tag);
    }
}
