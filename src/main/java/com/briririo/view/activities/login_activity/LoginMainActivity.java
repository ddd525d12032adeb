/*
 * Hosts the sign-in flow. On a fresh start, onCreate puts StateFragment into frameContainer, then
 * runs a chain of device and session checks that can send the user to a blocked, warning or lock
 * screen, or close the app. The FragmentManager is kept in a static field so that
 * showLoginFragment and onBackPressed can reach it, which means onCreate must run before either of
 * them. Pressing back while the sign-up or forgot-password fragment is present returns to
 * LoginFragment instead of leaving the activity.
 */
package com.briririo.view.activities.login_activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.briririo.view.activities.SplashActivity;

import app.support.AuthState;
import app.support.LoginFragment;
import support.SecureBaseActivity;
import support.SessionManager;

public class LoginMainActivity extends SecureBaseActivity {

    /**
     * Static, so it is shared across instances. It is assigned in onCreate and read by
     * showLoginFragment and onBackPressed.
     */
    public static FragmentManager fragmentManager;
    public SessionManager sessionManager;

    /**
     * Replaces whatever fills frameContainer with a new LoginFragment, sliding it in. It uses the
     * same "Login_Fragment" tag that onCreate gives StateFragment.
     */
    public void showLoginFragment() {
        FragmentManager fragmentManager = LoginMainActivity.fragmentManager;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right);
        transaction.replace(R.id.frameContainer, new LoginFragment(), "Login_Fragment");
        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        // These lookups succeed only if the fragments were added with exactly these tags. When
        // neither is found, the default back handling runs.
        Fragment signUpFragment = fragmentManager.findFragmentByTag("SignUp_Fragment");
        Fragment forgetPassFragment = fragmentManager.findFragmentByTag("ForgotPassword_Fragment");
        if (signUpFragment != null)
            showLoginFragment();
        else if (forgetPassFragment != null)
            showLoginFragment();
        else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_login);

            // Written through the class rather than the instance, so the flag is shared with
            // anything else that reads SecureBaseActivity.secureScreen.
            SecureBaseActivity.secureScreen = true;

            fragmentManager = getSupportFragmentManager();

            // Only a fresh start installs the first fragment. After recreation the FragmentManager
            // restores its own fragments, and replacing them again would throw away that restored
            // state.
            if (savedInstanceState == null) {
                String layoutState = AuthState.STATE;

                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.frameContainer, new StateFragment(), "Login_Fragment");
                transaction.commit();
            } else {
                String layoutState = AuthState.STATE;
            }
            sessionManager = new SessionManager(this);

            // Only the first matching check acts. Root or an attached debugger leads to the
            // blocked screen, and an existing login leads to the lock screen. Otherwise allowDebug
            // is cleared before the hook and tamper checks run.
            if (isRooted()) {
                redirectToBlocked(this);
            } else if (isDebuggerAttached()) {
                redirectToBlocked(this);
            } else if (sessionManager.isLoggedIn()) {
                redirectToLockScreen(this);
            } else {
                allowDebug = false;
                if (isHookDetected()) {
                    redirectToBlocked(this);
                } else if (isTampered(this)) {
                    redirectToWarning(this);
                } else if (SplashActivity.hasExpectedSignature(getBaseContext(), getClass())) {
                    exitApp(this);
                }
            }
        } catch (Exception e) {
            // Any exception thrown during setup or the checks is shown as a long toast instead of
            // crashing. The activity then stays in whatever state it had reached.
            Toast.makeText(this, e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
