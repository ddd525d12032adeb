package app.support;

/**
 * Process-wide switches read by the chat screen.
 */
public class AppFlags {
    /** True while the group chat screen is open. */
    public static boolean chatScreenOpen;
    /** When set, the chat warns if its window is not marked FLAG_SECURE. */
    public static boolean secureScreenRequired;
}
