package support;

import app.support.StatusFlags;

/**
 * Base of the old sign-in screen: its device checks and where they send the user (held by StatusFlags, the base of every screen).
 */
public class SecureBaseActivity extends StatusFlags {
    /**
     * Static and false until something sets it; shared by every instance.
     */
    public static boolean allowDebug;
}
