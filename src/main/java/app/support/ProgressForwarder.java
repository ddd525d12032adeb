/*
 * Forwards each progress value unchanged as the volume of the delegate's player.
 */
package app.support;

public final class ProgressForwarder implements ProgressCallback {
    public final PlayerHolder delegate;

    public ProgressForwarder(PlayerHolder delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onProgress(float progress) {
        delegate.player.setVolume(progress);
    }
}
