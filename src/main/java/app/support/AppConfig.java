package app.support;

/**
 * Switches read by the sign-in screen.
 */
public class AppConfig {
    /**
     * Plain statics, false until set and again after the process restarts.
     */
    public static boolean loginInProgress;
    public static boolean debugMode;
    public static boolean secureScreenRequired;
    /**
     * The server address that stored images' paths are joined to: the app.baseUrl setting, else
     * the app's own server.
     */
    public static String imageBaseUrl = ApiConstants.server();
}
