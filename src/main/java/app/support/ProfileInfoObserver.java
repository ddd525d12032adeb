package app.support;

import androidx.lifecycle.Observer;

import com.briririo.view.userCycle.loginFragment;

/**
 * Keeps the signed-in user's name from the loaded profile.
 */
public class ProfileInfoObserver implements Observer<ApiResponse2> {

    public ProfileInfoObserver(loginFragment fragment) {
    }

    @Override
    public void onChanged(ApiResponse2 response) {
        if (response != null && response.getResponse() != null) {
            AuthState.userName = response.getResponse().getUserName();
        }
    }
}
