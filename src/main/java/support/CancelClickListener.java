package support;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import com.briririo.view.Fragments.HomeCycleFragment.SettingFragment2;

/**
 * Cancel on a dialog: the pay dialog's button (VideosActivity) or the sign-out question's
 * negative button (SettingFragment2). Either way it only closes the dialog.
 */
public class CancelClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
    /**
     * Stays null when built through the SettingFragment2 constructor.
     */
    public PayDialogHolder holder;
    public final Dialog dialog;

    public CancelClickListener(PayDialogHolder holder, Dialog dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }

    /**
     * The fragment is not kept; only the dialog is used.
     */
    public CancelClickListener(SettingFragment2 fragment, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

    /**
     * The button is ignored; any button only dismisses the dialog given at construction.
     */
    @Override
    public void onClick(DialogInterface d, int which) {
        dialog.dismiss();
    }
}
