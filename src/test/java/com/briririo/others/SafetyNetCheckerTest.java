package com.briririo.others;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import app.support.SafetyNetChecker;
import testsupport.Host;

/**
 * The other version's check screen (declared, started by nothing): here no Play services answer,
 * so attestation cannot run and the screen asks for the update; the package check sends it back.
 */
@RunWith(RobolectricTestRunner.class)
public class SafetyNetCheckerTest {

    @Test
    public void withoutPlayServicesItAsksForTheUpdateAndBacksOut() throws Exception {
        Host.install();
        SafetyNetChecker activity = Robolectric.buildActivity(SafetyNetChecker.class).setup().get();
        // The dialog is shown during setup, and the activity is already finishing in the same
        // pass.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("\"Please update Google Play services", shadowOf(dialog).getMessage().toString());
        assertTrue(activity.isFinishing());
    }
}
