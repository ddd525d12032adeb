package app.support;

/**
 * String helpers of the video link screens.
 */
public class StringFunctions {

    /** The first text when it holds something, else the second. */
    public static String resolve(String first, String second) {
        // A null, empty or whitespace-only first text yields the second, which may itself be null.
        return first != null && !first.trim().isEmpty() ? first : second;
    }
}
