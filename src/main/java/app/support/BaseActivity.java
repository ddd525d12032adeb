package app.support;

/**
 * Host of the signed-out screens.
 */
public class BaseActivity extends ActivityCallback {
    public static boolean isReady;
    /**
     * The server address that stored files' paths are joined to: the app.baseUrl setting, else
     * the app's own server.
     */
    public static String baseUrl = ApiConstants.server();
    /**
     * Copied from baseUrl at load; setting baseUrl later does not change this.
     */
    public static String imageBaseUrl = baseUrl;
}
