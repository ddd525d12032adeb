package app.support;

import android.app.ProgressDialog;
import android.content.Context;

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

    public ProgressDialog progressDialog;

    /** The stored value, or the text "null" when there is none (as SafetyNetChecker's). */
    public String getPreference(String key) {
        return getSharedPreferences("shared_pref", Context.MODE_PRIVATE).getString(key, "null");
    }

    public void savePreference(String key, String value) {
        getSharedPreferences("shared_pref", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public void showProgress(int message) {
        hideProgress();
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(message));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public void hideProgress() {
        if (progressDialog != null) progressDialog.dismiss();
        progressDialog = null;
    }

    public void showLoading(int message) {
        showProgress(message);
    }

    public void hideLoading() {
        hideProgress();
    }
}
