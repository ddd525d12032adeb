package com.briririo.accounts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.briririo.view.ViewModel.ViewModelUser;
import com.briririo.view.activities.homeCycle.HomeCycleActivity;
import com.briririo.view.activities.userCycleActivity.UserCycleActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.support.ApiClient;
import testsupport.Host;
import testsupport.StandIns;

@RunWith(RobolectricTestRunner.class)
public class SessionTest {

    @Before
    public void setUp() throws Exception {
        StandIns.app();
        Host.install();
    }

    @Test
    public void aTokenTheServerRefusesSendsTheUserBackToSignIn() throws Exception {
        HomeCycleActivity home = Robolectric.buildActivity(HomeCycleActivity.class).setup().get();
        // The token is stored after setup, so the screen opens normally. The refusal comes only
        // from the request below.
        home.getSharedPreferences("shared_pref", Context.MODE_PRIVATE).edit().putString("authoToken_owner", "expired").commit();

        new ViewModelUser().getGeneralProfileinfo(home, ApiClient.getService(home).getAllprofileInfo());

        // The refusal arrives on an OkHttp thread, so the main looper is run until a screen start
        // is seen.
        StandIn.await(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(UserCycleActivity.class.getName(), next.getComponent().getClassName());
    }
}
