package support;

/**
 * Saves a post: new text and image path for the given action ("add", "update", "open Photo", ...)
 * on the post with this id.
 */
public interface PostCallbacks {
    /**
     * imagePath is empty, not null, when the edit keeps no image (see PostEditDialog).
     */
    void onPostAction(String content, String imagePath, String action, long postId);
}
