package support;

import android.app.Activity;
import android.os.Debug;

/**
 * Closes the screen when a debugger is attached to the app.
 */
public class DebugGuard {

    /**
     * The check runs once, at construction; a debugger attached later is not noticed.
     */
    public DebugGuard(Activity activity) {
        if (Debug.isDebuggerConnected()) {
            activity.finish();
        }
    }
}
