package app.support;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

/**
 * Asks for the new value of one profile field, seeded with the current one, and hands it to the
 * listener on Save.
 */
public class EditProfileDialog extends BaseDialogFragment {
    public final String field;
    public final String value;
    public final Activity activity;
    public final ProfileFieldListener listener;

    public EditProfileDialog(String field, String value, Activity activity, ProfileFieldListener listener) {
        this.field = field;
        this.value = value;
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * The system re-creates a showing dialog through this constructor, after a rotation or a
     * restore. The field, value and listener are not kept, so that dialog closes itself.
     */
    public EditProfileDialog() {
        this(null, null, null, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseDialogFragment.closeIfRecreated(this, listener);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        EditText input = new EditText(activity);
        input.setText(value);
        return new AlertDialog.Builder(activity)
                .setTitle(field)
                .setView(input)
                .setPositiveButton("Save", (dialog, which) -> listener.onProfileFieldEdited(field, input.getText().toString()))
                .setNegativeButton("Cancel", null)
                .create();
    }
}
