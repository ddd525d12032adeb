package app.support;

import android.app.Activity;
import android.content.Context;

/**
 * Host of the signed-in screens: the start checks' state and the stored values it reads.
 */
public class NavigationActivity extends BaseActivity {
    public static boolean initDone;
    public static boolean checkDone;

    public String getPreference(String key) {
        return getSharedPreferences("shared_pref", Context.MODE_PRIVATE).getString(key, null);
    }

    public void onRootDetected(Activity activity) {
        DeviceSecurityUtils.handleUnsafeDevice(activity);
    }
}
