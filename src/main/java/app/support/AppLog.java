package app.support;

import android.util.Log;

/**
 * The app's debug log.
 */
public class AppLog {
    public static void debug(String format, Object... args) {
        // The args must match the format's specifiers, or String.format throws.
        Log.d("App", String.format(format, args));
    }
}
