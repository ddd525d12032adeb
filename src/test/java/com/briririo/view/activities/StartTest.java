package com.briririo.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.briririo.view.activities.homeCycle.HomeCycleActivity;
import com.briririo.view.activities.userCycleActivity.UserCycleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import testsupport.Host;
import testsupport.StandIns;

/**
 * The program's start: the README's start command runs this class. It prints the screen that the
 * splash's checks lead to, with its texts, and saves a picture of it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void startReachesTheScreenTheChecksChoose() throws Exception {
        StandIns.app();
        // Host.start runs the start sequence and returns the activity it ends on.
        Activity reached = Host.start();
        String screen = Host.describe(reached, new File("target/start.png"));
        System.out.println(screen);

        // With no stored sign-in, the checks end on the sign-in screen with its e-mail field.
        assertEquals(UserCycleActivity.class, reached.getClass());
        assertTrue(screen, screen.contains("[field] E-mail"));
    }

    @Test
    public void storedSignInGoesHome() throws Exception {
        StandIns.app();
        // Signing in first stores the session, so the same start skips the sign-in screen.
        StandIns.signIn(StandIns.STUDENT, StandIns.STUDENT_PASSWORD);

        assertEquals(HomeCycleActivity.class, Host.start().getClass());
    }
}
