package app.support;

/**
 * Server constants read by the support classes.
 */
public class AppConstants {
    public static String SERVER_URL = AuthState.primaryUrl;
}
