package app.support;

/**
 * The home screens' host as the book and post lists see it: the activity they inflate rows with,
 * and the server address their images are fetched under (the same setting as ApiClient's).
 */
public class ActivityCallback extends StatusFlags {
    /**
     * Fixed when the class loads; a later app.baseUrl setting is not seen here.
     */
    public static String baseUrl = ApiConstants.server();
}
