/*
 * Keeps app values in one private SharedPreferences file, held in a static field that the first
 * caller's Activity opens. Every method opens the file first if needed. The user record is stored
 * as a JSON string under USER_DATA and parsed into WinnerData with Gson.
 */
package app.support;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

public class EventLogger {

    public static SharedPreferences prefs;


    public static void initPrefs(final Activity context) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("Sofra", Context.MODE_PRIVATE);
        }
    }

    public static WinnerData getUserData(Activity activity) {
        initPrefs(activity);
        // getString yields null when USER_DATA was never stored, and Gson then returns null as
        // well.
        WinnerData user = new Gson().fromJson(getString(activity, "USER_DATA"), WinnerData.class);
        return user;
    }


    public static WinnerData getCurrentUser(Activity activity) {
        return getUserData(activity);
    }

    public static WinnerData getUserDataFromContext(final Context context) {
        // Throws ClassCastException if context is not an Activity.
        Activity activity = (Activity) context;
        initPrefs(activity);
        WinnerData user = new Gson().fromJson(getString(activity, "USER_DATA"), WinnerData.class);
        return user;
    }

    public static String getString(Activity activity, final String key) {
        initPrefs(activity);
        return prefs.getString(key, null);
    }

    public static void putString(Activity activity, final String key, final String value) {
        initPrefs(activity);
        if (prefs != null) {
            SharedPreferences.Editor edit = prefs.edit();
            edit.putString(key, value);
            // commit writes synchronously on the calling thread.
            edit.commit();
        } else {
            initPrefs(activity);
        }
    }

    public static void clearPrefs(Activity activity) {
        initPrefs(activity);
        if (prefs != null) {
            SharedPreferences.Editor edit = prefs.edit();
            edit.clear();
            edit.commit();
        }
    }
}
