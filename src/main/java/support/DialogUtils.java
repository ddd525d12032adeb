package support;

import android.app.Activity;
import android.widget.Toast;

/**
 * Tells the user how a request ended: a success note or the server's error message.
 */
public class DialogUtils {

    /**
     * Success notes show briefly; errors use the long duration so the message can be read.
     */
    public static void showSuccess(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    public static void showError(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }
}
