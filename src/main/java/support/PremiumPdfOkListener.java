package support;

import android.content.DialogInterface;

import com.briririo.Adapters.UserProfileAdapter.AllPdfListAdapter;

/**
 * Closes the premium PDF notice; the PDF stays locked.
 */
public class PremiumPdfOkListener implements DialogInterface.OnClickListener {
    public PremiumPdfOkListener(AllPdfListAdapter adapter) {
    }

    /**
     * dismiss, not cancel: a cancel listener on the notice does not run.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
