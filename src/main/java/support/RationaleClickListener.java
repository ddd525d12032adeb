package support;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

/**
 * After the reason is shown, asks for the microphone again (request code 10).
 */
public class RationaleClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public RationaleClickListener(Activity activity) {
        this.activity = activity;
    }

    /**
     * The result comes back to the activity's onRequestPermissionsResult with request code 10,
     * whichever button was pressed.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.RECORD_AUDIO}, 10);
    }
}
