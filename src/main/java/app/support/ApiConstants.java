package app.support;

/**
 * Constants read by the plug-in's screens and network classes.
 */
public class ApiConstants {
    /**
     * Read where an error is swallowed; 0 logs nothing.
     */
    public static int logLevel = 0;
}
