package app.support;

/**
 * Receives the title typed in CategoryDialog with the category id and the action
 * ("addPdfCategory" or "updatePdfCategory").
 */
public interface ProgressListener {
    void onCategorySaved(String title, int categoryId, String action);
}
