package support;

import android.app.Activity;
import android.content.Intent;
import android.os.Debug;

import androidx.appcompat.app.AlertDialog;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.briririo.view.activities.homeCycle.HomeCycleActivity;

import java.io.File;

import app.support.DeviceSecurityUtils;
import app.support.StatusFlags;

/**
 * Base of the other version's sign-in host: the device checks it runs on start and the screens
 * they lead to. A blocked or tampered device is told to contact the admins and the screen
 * closes; a stored sign-in goes on to the home screen.
 */
public class SecureBaseActivity extends StatusFlags {
    public static boolean secureScreen;
    public boolean allowDebug = true;

    public boolean isRooted() {
        return new File("/system/bin/su").exists() || new File("/system/xbin/su").exists() || new File("/sbin/su").exists();
    }

    public boolean isDebuggerAttached() {
        return !allowDebug && Debug.isDebuggerConnected();
    }

    public boolean isHookDetected() {
        try {
            Class.forName("de.robv.android.xposed.XposedBridge");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    public boolean isTampered(Activity activity) {
        return DeviceSecurityUtils.isContextCheckPassed(activity);
    }

    public void redirectToBlocked(Activity activity) {
        leave(activity);
    }

    public void redirectToWarning(Activity activity) {
        leave(activity);
    }

    public void redirectToLockScreen(Activity activity) {
        activity.startActivity(new Intent(activity, HomeCycleActivity.class));
        activity.finish();
    }

    public void exitApp(Activity activity) {
        activity.finishAffinity();
    }

    private void leave(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.warning)
                .setMessage(R.string.ContactWithAdmins)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> activity.finish())
                .show();
    }
}
