package com.briririo.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.briririo.view.activities.homeCycle.HomeCycleActivity;
import com.briririo.view.activities.userCycleActivity.UserCycleActivity;
import com.briririo.view.userCycle.SignUpFragment;
import com.briririo.view.userCycle.loginFragment;
import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.support.ForgotPasswordFragment;
import stubs.appserver.AppServer;
import testsupport.Host;
import testsupport.StandIns;

@RunWith(RobolectricTestRunner.class)
public class SignUpAndForgotTest {
    private AppServer server;
    private UserCycleActivity activity;

    @Before
    public void setUp() throws Exception {
        server = StandIns.app();
        Host.install();
        activity = Robolectric.buildActivity(UserCycleActivity.class).setup().get();
    }

    private Fragment shown() {
        // Fragment swaps are committed later by default. Running the pending ones first makes the
        // lookup see the screen now on top.
        activity.getSupportFragmentManager().executePendingTransactions();
        return activity.getSupportFragmentManager().findFragmentById(R.id.user_activity_fram);
    }

    @Test
    public void signUpRegistersAndReturnsToSignInWhereTheNewAccountSignsIn() throws Exception {
        ((loginFragment) shown()).fragmentLoginRegisterBtn.performClick();
        // One looper pass between taps, as below.
        StandIn.await(() -> true);
        ((SignUpFragment) shown()).fragmentRegisterLoginHereBtn.performClick();
        loginFragment login = (loginFragment) shown();
        StandIn.await(() -> true);
        login.fragmentLoginLoginBtn.performClick();
        // Empty fields are refused on the screen itself, so no home screen starts.
        assertEquals(activity.getString(R.string.empty), login.fragmentLoginTilEmail.getError());
        assertNull(shadowOf(activity).peekNextStartedActivity());

        StandIn.await(() -> true);
        login.fragmentLoginRegisterBtn.performClick();
        SignUpFragment signUp = (SignUpFragment) shown();
        signUp.fragmentRegisterUserName.setText("Nour");
        signUp.fragmentRegisterEmail.setText("nour@app.example");
        signUp.fragmentRegisterPhone.setText("01000000009");
        signUp.fragmentRegisterTypeAuto.setText("Student");
        signUp.fragmentRegisterPassword.setText("Nour#2024");
        signUp.fragmentRegisterConfirmPassword.setText("Nour#2024");
        StandIn.await(() -> true); // lets the click debouncer see the next frame
        signUp.fragmentRegisterRegisterBtn.performClick();

        // A successful registration returns to sign-in, and the new account must then sign in end
        // to end.
        StandIn.await(() -> shown() instanceof loginFragment);
        signInReachesHome("nour@app.example", "Nour#2024");
    }

    @Test
    public void forgotPasswordSendsThisDevicesResetCode() throws Exception {
        // The reset is keyed by the device id that this device's sign-in sent.
        String deviceId = "device-7";
        activity.getSharedPreferences("shared_pref", Context.MODE_PRIVATE).edit().putString("MAC", deviceId).commit();
        // This device signs in first, so the server has seen this id when the reset asks for it.
        loginFormSignIn(deviceId);

        ((loginFragment) shown()).fragmentLoginForgetPassBtn.performClick();
        ForgotPasswordFragment forgot = (ForgotPasswordFragment) shown();
        forgot.forgotButton.performClick();

        StandIn.await(() -> server.resetCode(StandIns.ADMIN) != null);
        // Reset codes are six characters long.
        assertEquals(6, server.resetCode(StandIns.ADMIN).length());
    }

    @Test
    public void signUpNeedsEveryFieldAndShowsTheServersRefusal() throws Exception {
        ((loginFragment) shown()).fragmentLoginRegisterBtn.performClick();
        SignUpFragment signUp = (SignUpFragment) shown();
        signUp.fragmentRegisterUserName.setText("Student");
        signUp.fragmentRegisterEmail.setText("no.phone@app.example");
        signUp.fragmentRegisterTypeAuto.setText("Student");
        signUp.fragmentRegisterPassword.setText("Other#2024");
        signUp.fragmentRegisterConfirmPassword.setText("Other#2024");
        StandIn.await(() -> true);
        signUp.fragmentRegisterRegisterBtn.performClick();
        // This cannot become true while a field is empty, so it waits out the whole loop, about 5
        // seconds.
        StandIn.await(() -> shown() instanceof loginFragment);
        // A missing phone is flagged on its own field, and the screen stays on sign-up.
        assertEquals(activity.getString(R.string.empty), signUp.fragmentRegisterTilPhone.getError());
        assertTrue(shown() instanceof SignUpFragment);

        signUp.fragmentRegisterEmail.setText(StandIns.STUDENT);
        signUp.fragmentRegisterPhone.setText("01000000008");
        StandIn.await(() -> true);
        signUp.fragmentRegisterRegisterBtn.performClick();
        // The server refuses an email already registered, and its message is shown on the sign-up
        // screen.
        StandIn.await(() -> screenShows("Email '" + StandIns.STUDENT + "' is already taken."));
        assertTrue(screenShows("Email '" + StandIns.STUDENT + "' is already taken."));
        assertTrue(shown() instanceof SignUpFragment);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPhotoPickedOnSignUpShows() throws Exception {
        ((loginFragment) shown()).fragmentLoginRegisterBtn.performClick();
        SignUpFragment signUp = (SignUpFragment) shown();
        StandIn.await(() -> true);
        signUp.fragmentRegisterPhotoCircularImageViewBtn.performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        File photo = File.createTempFile("photo", ".png");
        // An 8 × 8 image is enough for the view to get a drawable.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", photo);
        // Feeds the picker's result back as if the user had chosen this file.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertNotNull(signUp.fragmentRegisterPhotoCircularImageView.getDrawable());
    }

    @Test
    public void forgotPasswordShowsTheServersRefusalAndEachWayBackReturnsToSignIn() throws Exception {
        // Three ways back: the back icon, the back-to-login button, and 0 standing for the system
        // back press.
        for (int way : new int[]{R.id.back, R.id.backToLoginBtn, 0}) {
            // Each round starts after a looper pass, so the next tap on the same button is not
            // dropped.
            StandIn.await(() -> true);
            ((loginFragment) shown()).fragmentLoginForgetPassBtn.performClick();
            ForgotPasswordFragment forgot = (ForgotPasswordFragment) shown();
            if (way == 0) activity.onBackPressed(); else forgot.rootView.findViewById(way).performClick();
            assertTrue(shown() instanceof loginFragment);
        }
        StandIn.await(() -> true);
        ((loginFragment) shown()).fragmentLoginForgetPassBtn.performClick();
        ((ForgotPasswordFragment) shown()).forgotButton.performClick();
        // The refusal is read from the rendered screen dump, not from a view field.
        StandIn.await(() -> screenShows("No account matches what was sent"));
        assertTrue(screenShows("No account matches what was sent"));
        ((ForgotPasswordFragment) shown()).rootView.findViewById(R.id.back).performClick();
        // After a refused reset the admin account still signs in as before.
        signInReachesHome(StandIns.ADMIN, StandIns.ADMIN_PASSWORD);
    }

    /** Fills the sign-in screen shown and taps "Sign in": the home shell opens. */
    private void signInReachesHome(String email, String password) throws Exception {
        loginFragment login = (loginFragment) shown();
        login.fragmentLoginEmailEtd.setText(email);
        login.fragmentLoginPasswordEdt.setText(password);
        StandIn.await(() -> true);
        login.fragmentLoginLoginBtn.performClick();
        StandIn.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(HomeCycleActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private boolean screenShows(String text) {
        // The text must fill a whole line of the dump after its two-space indent, so a longer
        // message that contains it does not match.
        return Host.describe(activity, new File("target/accounts.png")).contains("  " + text + "\n");
    }

    /** A sign-in from this device (the form variant the other version's screen sends). */
    private void loginFormSignIn(String deviceId) throws Exception {
        app.support.ApiClient.getService(activity).login(StandIns.ADMIN, deviceId, null, StandIns.ADMIN_PASSWORD).execute();
    }
}
