package app.support;

import androidx.lifecycle.Observer;

import com.briririo.view.Fragments.ProfileAccount.EditProfileFragment;
import com.briririo.view.userCycle.loginFragment;

/**
 * The loaded profile: the sign-in keeps the user's name; the edit-profile screen shows the
 * saved fields and sends them with its next edit.
 */
public class ProfileInfoObserver implements Observer<ApiResponse2> {
    public EditProfileFragment editProfileFragment;

    /**
     * The sign-in's observer keeps no screen, so editProfileFragment stays null and onChanged only
     * stores the user name.
     */
    public ProfileInfoObserver(loginFragment fragment) {
    }

    public ProfileInfoObserver(EditProfileFragment fragment) {
        this.editProfileFragment = fragment;
    }

    @Override
    public void onChanged(ApiResponse2 response) {
        // A reply with no user changes nothing on either screen.
        if (response == null || response.getResponse() == null) {
            return;
        }
        WinnerData user = response.getResponse();
        if (editProfileFragment == null) {
            // The sign-in keeps getUserName, while the edit screen uses getName.
            AuthState.userName = user.getUserName();
            return;
        }
        // The fields are stored before the labels are set, so the next edit sends the loaded
        // values even for fields the user didn't change.
        editProfileFragment.userName = user.getName();
        editProfileFragment.userEmail = user.getEmail();
        editProfileFragment.userPhone = user.getPhone();
        editProfileFragment.FragmentEditProfileNameTv.setText(user.getName());
        editProfileFragment.FragmentEditProfileEmailTv.setText(user.getEmail());
        editProfileFragment.FragmentEditProfilePhoneTv.setText(user.getPhone());
    }
}
