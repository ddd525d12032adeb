package support;

import android.content.DialogInterface;

import com.briririo.Adapters.UserProfileAdapter.AllPdfListAdapter;

/**
 * Cancels the premium PDF notice.
 */
public class PremiumPdfCancelListener implements DialogInterface.OnClickListener {
    public PremiumPdfCancelListener(AllPdfListAdapter adapter) {
    }

    /**
     * cancel rather than dismiss, so the dialog's cancel listener, if one is set, also runs.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
