package support;

import app.support.RetryListener;

/**
 * The retry listener as the upload calls name it.
 */
public interface RetryCallback extends RetryListener {
}
