package support;

import android.app.Activity;

import app.support.EventLogger;

/**
 * Opens the stored values that a screen's device checks read (see EventLogger).
 */
public class ActivityHelper {
    public ActivityHelper(Activity activity) {
        // Constructing the helper does only this, so it must happen before those checks read the
        // values.
        EventLogger.initPrefs(activity);
    }
}
