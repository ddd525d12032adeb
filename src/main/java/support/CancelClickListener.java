package support;

import android.app.Dialog;
import android.view.View;

public class CancelClickListener implements View.OnClickListener {
    public final PayDialogHolder holder;
    public final Dialog dialog;

    public CancelClickListener(PayDialogHolder holder, Dialog dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
