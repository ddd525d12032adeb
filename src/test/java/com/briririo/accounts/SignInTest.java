package com.briririo.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.briririo.view.activities.homeCycle.HomeCycleActivity;
import com.briririo.view.activities.userCycleActivity.UserCycleActivity;
import com.briririo.view.userCycle.loginFragment;
import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

import java.io.File;

import org.junit.Before;
import testsupport.Host;
import testsupport.StandIns;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private UserCycleActivity activity;
    private loginFragment login;

    @Before
    public void setUp() throws Exception {
        StandIns.app();
        Host.install();
        activity = Robolectric.buildActivity(UserCycleActivity.class).setup().get();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.user_activity_fram);
        // Sign-in is the first fragment the user activity puts in its frame.
        login = (loginFragment) shown;
    }

    private String storedToken() {
        return activity.getSharedPreferences("shared_pref", Context.MODE_PRIVATE).getString("authoToken_owner", null);
    }

    @Test
    public void rightPasswordStoresTokenAndOpensHome() throws Exception {
        login.fragmentLoginEmailEtd.setText(StandIns.STUDENT);
        login.fragmentLoginPasswordEdt.setText(StandIns.STUDENT_PASSWORD);
        login.fragmentLoginLoginBtn.performClick();

        StandIn.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeCycleActivity.class.getName(), next.getComponent().getClassName());
        // A token stored on success is what later requests send as the bearer header.
        assertNotNull(storedToken());
    }

    @Test
    public void wrongPasswordAndEmptyFieldsStayOnSignIn() throws Exception {
        // With both fields empty the error shows at once, before any request is sent.
        login.fragmentLoginLoginBtn.performClick();
        assertEquals(activity.getString(R.string.empty), login.fragmentLoginTilEmail.getError());

        login.fragmentLoginEmailEtd.setText(StandIns.STUDENT);
        login.fragmentLoginPasswordEdt.setText("wrong-password");
        StandIn.await(() -> true); // lets the click debouncer see the next frame
        login.fragmentLoginLoginBtn.performClick();
        // This condition never holds, so it waits the full 200 rounds of 25 ms, about 5 seconds,
        // for the refusal to arrive.
        StandIn.await(() -> false);
        assertTrue(Host.describe(activity, new File("target/signin.png")).contains("The user name or password is incorrect."));
        // A refused sign-in neither opens home nor stores a token.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(storedToken());
    }
}
