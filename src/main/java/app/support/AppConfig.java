package app.support;

/**
 * Switches read by the sign-in screen.
 */
public class AppConfig {
    public static boolean loginInProgress;
    public static boolean debugMode;
    public static boolean secureScreenRequired;
}
