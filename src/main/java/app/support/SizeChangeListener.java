package app.support;

/**
 * This interface allows other components to listen for
 * changes in size.
 */
public interface SizeChangeListener {

    /**
     * Triggered when the size changes.
     *
     * @param w The new width.
     * @param h The new height.
     */
    void onSizeChanged(int w, int h);
}
