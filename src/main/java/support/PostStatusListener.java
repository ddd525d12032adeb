package support;

import app.support.RetryListener;

/**
 * The post screen's retry of a failed list load, under the name the screen implements.
 */
public interface PostStatusListener extends RetryListener {
}
