package app.support;

/**
 * Server constants and the "Bearer ..." header value that the support classes read.
 */
public class AppConstants {
    public static String SERVER_URL = AuthState.primaryUrl;
    public static String endpoint;
    public static String authHeader;
}
