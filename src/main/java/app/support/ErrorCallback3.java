/*
 * Callback receiving a failure as an integer code with its Throwable.
 */
package app.support;

public interface ErrorCallback3 {
    void onFailure(int code, Throwable throwable);
}
