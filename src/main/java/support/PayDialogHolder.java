package support;

import android.widget.LinearLayout;

/**
 * The pay dialog's three choices.
 */
public class PayDialogHolder {
    /**
     * All three start null; whoever inflates the pay dialog assigns them.
     */
    public LinearLayout fawryOption;
    public LinearLayout linkOption;
    public LinearLayout qrOption;
}
