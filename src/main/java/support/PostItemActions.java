package support;

/**
 * Edits a post from its row: the new text (or "openImage"), an image path, the item and the
 * post's id.
 */
public interface PostItemActions {
    /**
     * action doubles as the new text, except when it is "openImage".
     */
    void onItemAction(String action, String imagePath, Object item, long postId);
}
