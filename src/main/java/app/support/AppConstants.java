package app.support;

/**
 * Server constants and the "Bearer ..." header value that the support classes read.
 */
public class AppConstants {
    /**
     * Copied from AuthState.primaryUrl when this class loads; later changes there are not seen.
     */
    public static String SERVER_URL = AuthState.primaryUrl;
    public static String endpoint;
    public static String apiBase;
    public static String authHeader;
    public static String bearerToken;
    /**
     * The server address that stored files' paths are joined to: the app.baseUrl setting, else
     * the app's own server.
     */
    public static String BASE_URL = ApiConstants.server();
    /**
     * Equal to BASE_URL at load time only; assigning one later leaves the other unchanged.
     */
    public static String imageBaseUrl = BASE_URL;
    /**
     * Set when a list screen opens, so that it loads afresh.
     */
    public static boolean REFRESH_REQUIRED;
    /** The store page of the app (the value set at start-up). */
    public static String storeUrl = AuthState.storeUrl;
    /** The side the old home's drawer opens from. */
    public static int drawerGravity = androidx.core.view.GravityCompat.START;
}
