package app.support;

import androidx.lifecycle.Observer;

import com.briririo.view.userCycle.loginFragment;

/**
 * After a successful sign-in, loads the user's profile so that it is stored for the screens.
 */
public class LoginResultObserver implements Observer<LoginResponse> {
    private final loginFragment fragment;

    public LoginResultObserver(loginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(LoginResponse loginResponse) {
        // A null result fetches nothing; otherwise the profile request is built from the
        // fragment's context and sent with its activity.
        if (loginResponse != null) {
            fragment.userViewModel.getGeneralProfileinfo(fragment.getActivity(),
                    ApiClient.getService(fragment.getContext()).getAllprofileInfo());
        }
    }
}
