package app.support;

import android.app.Activity;
import android.app.KeyguardManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Base of the app's screens: the device-check flags that the splash, the start screens and the
 * security checks share (the stored dial action and whether dialling or the SIM was blocked).
 */
public class StatusFlags extends SecurityCheckActivity {
    public static String dialAction;
    public static String dialSetting;
    public static String adminOverride;
    public static int dialBlocked;
    public static int simState;
    public static int riskLevel;
    public static int accessState;
    /**
     * Set when an instrumentation framework is found in the process; nothing finds one here.
     */
    public static boolean fridaDetected;

    public static boolean secureScreen;
    public static boolean debugMode;
    public static int buildType;

    public ProgressDialog progressDialog;
    /** This screen, under the name the screens use (as SecurityCheckActivity.activity). */
    public AppCompatActivity context = this;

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
     * A stored sign-in is confirmed on the device's own lock screen where the device has a secure
     * lock; the screen stays open behind it.
     */
    public void redirectToLockScreen(Activity activity) {
        // createConfirmDeviceCredentialIntent returns null when the device has no secure lock;
        // nothing is shown then.
        KeyguardManager keyguard = (KeyguardManager) activity.getSystemService(Context.KEYGUARD_SERVICE);
        Intent confirm = keyguard.createConfirmDeviceCredentialIntent(null, null);
        if (confirm != null) {
            activity.startActivity(confirm);
        }
    }

    public void redirectToWarning(Activity activity) {
        DeviceSecurityUtils.handleUnsafeDevice(activity);
    }

    public void exitApp(Activity activity) {
        // Closes this screen and every screen below it in the same task.
        activity.finishAffinity();
    }

    /**
     * The activity is not used; this is the same check as isRooted().
     */
    public boolean isRooted(Activity activity) {
        return DeviceSecurityUtils.isRooted();
    }

    public boolean isHookedFramework() {
        return isHookDetected();
    }

    public boolean isDeveloperMode() {
        return DeviceSecurityUtils.isDeveloperModeEnabled(this);
    }

    /**
     * Shows no warning of its own; it does the same as redirectToBlocked.
     */
    public void finishWithWarning(Activity activity) {
        redirectToBlocked(activity);
    }

    public void showBlockedDialog(Activity activity) {
        redirectToBlocked(activity);
    }

    public void showSecurityWarning(Activity activity) {
        redirectToWarning(activity);
    }

    public void reportEvent(String name) {
        // The name is not passed on; trackScreen only fetches the analytics instance.
        trackScreen(name);
    }

    public void trackScreen(String name) {
        // Fetching the instance logs no event.
        FirebaseAnalytics.getInstance(this);
    }

    public void setUserAttribute(String key, String value) {
        savePreference(key, value);
    }

    /** The stored value, or the text "null" when there is none (as SafetyNetChecker's). */
    public String getPreference(String key) {
        // A missing key gives the four-letter text "null", not null, so callers must compare
        // against that text.
        return getSharedPreferences("shared_pref", Context.MODE_PRIVATE).getString(key, "null");
    }

    public void savePreference(String key, String value) {
        // apply() writes to disk in the background, but a read right after already sees the new
        // value.
        getSharedPreferences("shared_pref", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public void showProgress(int message) {
        // Any dialog already showing is dismissed first, so only one is ever open.
        hideProgress();
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(message));
        // Not cancelable, so it stays up until hideProgress is called.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public void hideProgress() {
        if (progressDialog != null) progressDialog.dismiss();
        // Cleared, so a second call to hide does nothing.
        progressDialog = null;
    }

    public void showLoading(int message) {
        showProgress(message);
    }

    public void hideLoading() {
        hideProgress();
    }
}
