/*
 * Supplies a SafeDialog built with the fragment's theme and configures its window for the style
 * code passed to setupDialog; dialogs of any other type get the superclass setup.
 */
package app.support;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

public class CustomDialogFragment extends BaseDialogFragment {
    public CustomDialogFragment() {
    }

    public CustomDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new SafeDialog(getContext(), getTheme());
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        if (dialog instanceof SafeDialog) {
            SafeDialog safeDialog = (SafeDialog) dialog;

            // Styles 1 and 2 only drop the title; 3 also makes the window unfocusable and
            // untouchable; other codes add nothing, and the superclass setup is skipped for every
            // SafeDialog.
            switch (style) {
                case 1: // no title
                case 2: // no frame
                    safeDialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
                    break;
                case 3: // no input
                    dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    safeDialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
                    break;
            }
        } else {
            super.setupDialog(dialog, style);
        }
    }
}
