package support;

/**
 * Opens the dialog that writes a new post.
 */
public interface PostNavigator {
    /**
     * Takes nothing; the implementing screen supplies whatever the dialog needs.
     */
    void showAddDialog();
}
