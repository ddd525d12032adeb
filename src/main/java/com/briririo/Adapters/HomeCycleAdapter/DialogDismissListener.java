/*
 * Closes an AlertDialog when one of its buttons is pressed.
 */
package com.briririo.Adapters.HomeCycleAdapter;

import android.content.DialogInterface;

public class DialogDismissListener implements DialogInterface.OnClickListener {
    public final androidx.appcompat.app.AlertDialog dialog;

    public DialogDismissListener(AllPostsAdapter adapter, androidx.appcompat.app.AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Dismisses the AlertDialog captured at construction rather than the DialogInterface
        // handed to onClick.
        this.dialog.dismiss();
    }
}
