package app.support;

import android.app.Activity;

/**
 * Loads the stored session flags that the security checks read: the stored dial action and
 * whether dialling was blocked.
 */
public class SessionChecker {

    public SessionChecker(Activity activity) {
        StatusFlags.adminOverride = EventLogger.getString(activity, "ACTION_DIAL");
        StatusFlags.riskLevel = StatusFlags.dialBlocked;
    }
}
