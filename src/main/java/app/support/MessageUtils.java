package app.support;

import android.app.Activity;
import android.widget.Toast;

/**
 * Shows a server or error message to the user.
 */
public class MessageUtils {

    public static void showMessage(Activity activity, String message) {
        // LENGTH_LONG keeps longer server texts up long enough to read.
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }
}
