/*
 * Receives progress updates as a float through one callback method.
 */
package app.support;

public interface ProgressCallback {
    void onProgress(float progress);
}
