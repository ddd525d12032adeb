package support;

/**
 * Sends a react on a post (1 to add, -1 to take it back).
 */
public interface PostListener {
    /**
     * postId is an int here, though the other post handlers take a long.
     */
    void onReact(int postId, int reactMode);
}
