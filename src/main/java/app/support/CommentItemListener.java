package app.support;

/**
 * Leaves the comment room for the list it was opened from.
 */
public interface CommentItemListener {
    /**
     * The implementing screen decides where back leads.
     */
    void navigateBack();
}
