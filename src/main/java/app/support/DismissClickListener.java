/*
 * Dialog button listener that closes the dialog it belongs to. It keeps no state, so the one
 * shared INSTANCE serves every dialog.
 */
package app.support;

import android.content.DialogInterface;

import androidx.navigation.NavController;

import com.briririo.view.activities.HomeActivity;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener INSTANCE = new DismissClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        NavController it = HomeActivity.navController;

        dialog.dismiss();
    }
}
