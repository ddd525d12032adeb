package com.briririo.others;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.briririo.utils.AppUtils;
import com.briririo.view.activities.userCycleActivity.UserCycleActivity;
import com.briririo.view.userCycle.SignUpFragment;
import com.briririo.view.userCycle.VerificationCodeFragment;
import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.Host;

/**
 * The code entry screen (nothing in the program opens it), shown in the sign-in host the way the
 * sign-in screens replace each other: the boxes hand on, the countdown runs, verify goes on.
 */
@RunWith(RobolectricTestRunner.class)
public class VerificationCodeTest {

    @Test
    public void boxesHandOnCountdownRunsAndVerifyOpensSignUp() throws Exception {
        Host.install();
        UserCycleActivity activity = Robolectric.buildActivity(UserCycleActivity.class).setup().get();
        VerificationCodeFragment code = new VerificationCodeFragment();
        // Shown in the sign-in host's frame the way the sign-in screens replace each other.
        AppUtils.replaceFragmentWithAnimation(activity.getSupportFragmentManager(), R.id.user_activity_fram, code, "v");
        Host.idle(200);

        // Tapping a circle hides it and opens its box.
        code.fragmentVerificationCode1CircleShape.performClick();
        assertEquals(View.GONE, code.fragmentVerificationCode1CircleShape.getVisibility());
        code.fragmentVerificationCode1Etx.setText("4");
        // A digit in one box hides the next circle and moves focus there.
        assertEquals(View.GONE, code.fragmentVerificationCode2CircleShape.getVisibility());
        assertTrue(code.fragmentVerificationCode2Etx.hasFocus());
        code.fragmentVerificationCode2Etx.setText("2");
        code.fragmentVerificationCode3Etx.setText("7");
        assertTrue(code.fragmentVerificationCode4Etx.hasFocus());
        assertEquals(View.GONE, code.fragmentVerificationCode4CircleShape.getVisibility());

        // Ten seconds of main-looper time take the countdown to about 50; 48 to 50 allows a tick
        // on either side of the boundary.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        int left = Integer.parseInt(code.fragmentVerificationCodeWaitTimeTv.getText().toString());
        assertTrue("seconds left: " + left, left <= 50 && left >= 48);
        // The field and the shown text stay equal.
        assertEquals(left, code.waitSeconds);
        // 51 more seconds go past the end; the count shows 0 and goes no lower.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(51));
        assertEquals("0", code.fragmentVerificationCodeWaitTimeTv.getText().toString());

        code.fragmentVerificationCodeBtn.performClick();
        Host.idle(200);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.user_activity_fram) instanceof SignUpFragment);
    }
}
