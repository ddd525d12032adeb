package app.support;

/**
 * Receives the title typed in CategoryDialog with the category id and the action
 * ("addPdfCategory" or "updatePdfCategory"); the live-video list is handed its screen as one too.
 */
public interface ProgressListener {
    /**
     * Empty by default, so a listener that saves no category need not implement it.
     */
    default void onCategorySaved(String title, int categoryId, String action) {
    }
}
