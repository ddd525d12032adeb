package support;

import android.app.Activity;
import android.content.Intent;

import com.briririo.view.activities.homeCycle.HomeCycleActivity;

import app.support.DeviceSecurityUtils;
import app.support.StatusFlags;

/**
 * Base of the old sign-in screen: its device checks and where they send the user.
 */
public class SecureBaseActivity extends StatusFlags {
    public static boolean secureScreen;
    public static boolean allowDebug;

    public boolean isRooted() {
        return DeviceSecurityUtils.isRooted();
    }

    public boolean isDebuggerAttached() {
        return DeviceSecurityUtils.isDebuggerAttached();
    }

    public boolean isHookDetected() {
        return DeviceSecurityUtils.isHooked(this);
    }

    public boolean isTampered(Activity activity) {
        return DeviceSecurityUtils.isTampered(activity);
    }

    public void redirectToBlocked(Activity activity) {
        DeviceSecurityUtils.blockApp(activity);
    }

    /**
     * A stored sign-in goes straight on to the signed-in home.
     */
    public void redirectToLockScreen(Activity activity) {
        activity.startActivity(new Intent(activity, HomeCycleActivity.class));
        activity.finish();
    }

    public void redirectToWarning(Activity activity) {
        DeviceSecurityUtils.handleUnsafeDevice(activity);
    }

    public void exitApp(Activity activity) {
        activity.finishAffinity();
    }
}
