package support;

/**
 * A screen that sends a like for an item.
 */
public interface ReactListener {
    /**
     * Unlike PostListener, this carries a count rather than a 1 or -1 mode.
     */
    void onReactClicked(int id, int likeCount);
}
