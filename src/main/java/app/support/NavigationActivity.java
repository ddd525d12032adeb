package app.support;

import android.app.Activity;

/**
 * Host of the signed-in screens: the start checks' state and the stored values it reads.
 */
public class NavigationActivity extends BaseActivity {
    /**
     * Static, so these flags outlive each activity instance for the life of the process.
     */
    public static boolean initDone;
    public static boolean checkDone;

    public void onRootDetected(Activity activity) {
        DeviceSecurityUtils.handleUnsafeDevice(activity);
    }
}
