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
    public static String BASE_URL = System.getProperty("app.baseUrl", AuthState.primaryUrl);
}
