package app.support;

/**
 * Host of the signed-out screens.
 */
public class BaseActivity extends StatusFlags {
    public static boolean isReady;
}
