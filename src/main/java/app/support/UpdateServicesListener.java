package app.support;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens Google Play services in the store so that the user can install or update it.
 */
public class UpdateServicesListener implements DialogInterface.OnClickListener {
    private final Activity activity;

    public UpdateServicesListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The market: link opens the store page for Google Play services and needs an app that
        // handles that scheme.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.gms")));
    }
}
