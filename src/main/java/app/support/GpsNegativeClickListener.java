package app.support;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.briririo.view.Fragments.HomeCycleFragment.ChatAndServiceTraceMapFragment;

/**
 * "No" on the GPS prompt: closes it and leaves the map as it is.
 */
public class GpsNegativeClickListener implements DialogInterface.OnClickListener {
    public final ChatAndServiceTraceMapFragment fragment;
    public final AlertDialog dialog;

    public GpsNegativeClickListener(ChatAndServiceTraceMapFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface d, int which) {
        // Closes the dialog held here, which is the GPS prompt. The location setting is left as it
        // is.
        dialog.dismiss();
    }
}
