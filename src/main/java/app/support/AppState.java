package app.support;

/**
 * Screen state that the home screens share.
 */
public class AppState {
    /**
     * Process-wide statics, false again whenever the process restarts.
     */
    public static boolean isHomeVisible;
    public static boolean isLocked;
}
