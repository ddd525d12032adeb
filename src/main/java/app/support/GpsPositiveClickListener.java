package app.support;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.briririo.view.Fragments.HomeCycleFragment.ChatAndServiceTraceMapFragment;

/**
 * "Yes" on the GPS prompt: opens the location settings.
 */
public class GpsPositiveClickListener implements DialogInterface.OnClickListener {
    public final ChatAndServiceTraceMapFragment fragment;
    public final AlertDialog dialog;

    public GpsPositiveClickListener(ChatAndServiceTraceMapFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface d, int which) {
        dialog.dismiss();
        // The prompt is closed first. The system's location settings then open over the app,
        // started through the fragment, which must be attached.
        fragment.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }
}
