package app.support;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's dialogs.
 */
public class BaseDialogFragment extends DialogFragment {

    /**
     * A dialog that the system re-creates after a rotation or a restore has lost what its screen
     * handed it (null here), so it closes instead of showing.
     */
    public static void closeIfRecreated(DialogFragment dialog, Object handedIn) {
        if (handedIn == null) {
            dialog.setShowsDialog(false);
            dialog.dismiss();
        }
    }
}
