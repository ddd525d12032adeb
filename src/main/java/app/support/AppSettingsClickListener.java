package app.support;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.briririo.view.activities.chatActivity.chatActivity;

/**
 * This class listens for button clicks in a dialog,
 * specifically for opening the app's settings page.
 */
public class AppSettingsClickListener implements DialogInterface.OnClickListener {

    /**
     * Only used for its package name and to start the settings screen.
     */
    public final chatActivity activity;

    /**
     * Constructor to initialize the listener with the chatActivity.
     *
     * @param activity The chatActivity where the dialog button click should trigger the action.
     */
    public AppSettingsClickListener(chatActivity activity) {
        // The listener holds this activity for as long as the dialog keeps the listener.
        this.activity = activity; // Store the activity reference.
    }

    /**
     * Handles the click event on the dialog button.
     * When the button is clicked, this method opens the app's settings page.
     *
     * @param dialog The dialog instance where the button is clicked.
     * @param which  The button that was clicked.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Create an intent to open the app's details in settings.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        // Add flag to open the settings page in a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Start the settings page.
        activity.startActivity(intent);
    }
}
