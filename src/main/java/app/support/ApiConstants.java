package app.support;

/**
 * Constants read by the plug-in's screens and network classes.
 */
public class ApiConstants {
    /**
     * Read where an error is swallowed; 0 logs nothing.
     */
    public static int logLevel = 0;

    /**
     * The app server's address, under which the PDF screen fetches files: the same setting as
     * ApiClient's.
     */
    public static String BASE_URL = server();

    /**
     * The app server's address (the app.baseUrl setting, else the app's own server) without its
     * closing "/", as stored files' paths begin with one.
     */
    public static String server() {
        // Read on every call, not cached.
        String url = System.getProperty("app.baseUrl", AuthState.primaryUrl);
        // Trailing slashes are stripped, so "x/" and "x//" both become "x"; a null setting stays
        // null.
        return url == null ? null : url.replaceAll("/+$", "");
    }
}
