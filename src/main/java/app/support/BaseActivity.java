package app.support;

/**
 * Host of the signed-out screens.
 */
public class BaseActivity extends ActivityCallback {
    public static boolean isReady;
}
