package com.briririo.others;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.briririo.view.activities.homeCycle.HomeCycleActivity;
import com.briririo.view.activities.login_activity.LoginMainActivity;
import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.support.ForgotPasswordFragment;
import app.support.LoginFragment;
import testsupport.Host;
import testsupport.StandIns;

/** The old version's form sign-in (LoginMainActivity, declared, started by nothing) against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OldLoginTest {
    // The old form takes only addresses whose last part has 2 to 4 letters.
    private static final String EMAIL = "old.form@app.eg";
    private static final String PASSWORD = "OldForm#2024";

    /**
     * Registers EMAIL and PASSWORD on the server, form-encoded: %40 is "@" and %23 is "#". Reading
     * the response code completes the request; its value is not checked.
     */
    private static void register() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(StandIns.app().url() + "api/Account/Register").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("Email=old.form%40app.eg&Password=OldForm%232024&ConfirmPassword=OldForm%232024")
                    .getBytes(StandardCharsets.UTF_8));
        }
        connection.getResponseCode();
    }

    @Test
    public void eachWayBackFromForgotPasswordReturnsToTheFormSignIn() throws Exception {
        Host.install();
        LoginMainActivity activity = Robolectric.buildActivity(LoginMainActivity.class).setup().get();
        activity.findViewById(R.id.state_login_btn).performClick();
        // Three ways back: the back arrow, the back-to-sign-in button, and 0 for the system back.
        for (int way : new int[]{R.id.back, R.id.backToLoginBtn, 0}) {
            Host.idle(500);
            ((LoginFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frameContainer))
                    .rootView.findViewById(R.id.forgot_password).performClick();
            Host.idle(500);
            ForgotPasswordFragment forgot = (ForgotPasswordFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frameContainer);
            if (way == 0) activity.onBackPressed(); else forgot.rootView.findViewById(way).performClick();
            Host.idle(500);
            assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.frameContainer) instanceof LoginFragment);
        }
    }

    @Test
    public void formSignInChecksTheAddressThenStoresTheKeyAndOpensHome() throws Exception {
        register();
        Host.install();
        LoginMainActivity activity = Robolectric.buildActivity(LoginMainActivity.class).setup().get();
        activity.findViewById(R.id.state_login_btn).performClick();
        Host.idle(500);
        LoginFragment login = (LoginFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frameContainer);
        SharedPreferences prefs = activity.getSharedPreferences("shared_pref", Context.MODE_PRIVATE);

        // The student account starts no activity and stores no MAC with this form.
        LoginFragment.loginInput.getEditText().setText(StandIns.STUDENT);
        LoginFragment.passwordInput.getEditText().setText(StandIns.STUDENT_PASSWORD);
        login.rootView.findViewById(R.id.login_butn).performClick();
        Host.idle(1000);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(prefs.getString("MAC", null));

        LoginFragment.loginInput.getEditText().setText(EMAIL);
        LoginFragment.passwordInput.getEditText().setText(PASSWORD);
        login.rootView.findViewById(R.id.login_butn).performClick();
        // The sign-in goes through the server; this polls up to 100 times 100 ms for the next
        // activity.
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            Host.idle(100);
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(HomeCycleActivity.class.getName(), next.getComponent().getClassName());
        // "null" is the default here, so the assertion fails when no token was stored.
        assertNotEquals("null", prefs.getString("api_token", "null"));
        assertEquals(EMAIL, prefs.getString("user_name", null));
        // The home it opens is signed in: the server takes its token, it stays.
        HomeCycleActivity home = Robolectric.buildActivity(HomeCycleActivity.class, next).setup().get();
        Host.idle(2000);
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
