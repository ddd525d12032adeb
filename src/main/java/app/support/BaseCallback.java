package app.support;

/**
 * A screen that retries its failed list load when asked.
 */
public interface BaseCallback extends RetryListener {
}
