package app.support;

import com.briririo.view.Fragments.ProfileAccount.EditProfileFragment;

/**
 * Hands the value typed in an EditProfileDialog to the edit-profile screen. The kind (0 for name
 * and email, 1 for phone and password) tells the call sites apart; both hand on the same way.
 */
public class EditProfileDialogListener implements ProfileFieldListener {
    public final EditProfileFragment fragment;
    public final int kind;

    public EditProfileDialogListener(EditProfileFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onProfileFieldEdited(String fieldEdited, String newValue) {
        // kind is not read here. Every field goes to the fragment the same way, under the field
        // name the dialog was given.
        fragment.onProfileFieldEdited(fieldEdited, newValue);
    }
}
