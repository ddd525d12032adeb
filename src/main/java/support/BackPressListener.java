package support;

/**
 * A screen that handles the back key itself.
 */
public interface BackPressListener {
    /**
     * The implementer decides what back does for its screen.
     */
    void onBackPressed();
}
