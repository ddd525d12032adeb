package com.briririo.others;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.core.view.GravityCompat;

import com.briririo.view.activities.HomeActivity;
import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import app.support.AuthState;
import testsupport.Host;

/** The old home (HomeActivity, declared, started by nothing): its chip bar, back order and drawer. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private HomeActivity activity;

    /**
     * setup() takes the activity through create, start and resume, so the nav controller and chip
     * bar exist.
     */
    @Before
    public void setUp() throws Exception {
        Host.install();
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private int shown() {
        // The nav controller is static on the activity and read from there.
        return HomeActivity.navController.getCurrentDestination().getId();
    }

    @Test
    public void chipBarNavigatesAndBackReturnsHomeThenLeaves() {
        assertEquals(R.id.navigation_home, shown());
        // Set beforehand so the test shows a chip tap resets it to -1.
        AuthState.selectedTab = 3;
        activity.findViewById(R.id.navigation_dashboard).performClick();
        assertEquals(R.id.navigation_dashboard, shown());
        assertEquals(-1, AuthState.selectedTab);

        // The first back from a tab returns home and reselects the home chip; only back from home
        // finishes the activity.
        activity.onBackPressed();
        assertEquals(R.id.navigation_home, shown());
        assertEquals(R.id.navigation_home, HomeActivity.chipNavigationBar.getSelectedItemId());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void drawerContactOpensAboutLockedAndLogOutForgetsTheToken() {
        // commit() writes synchronously, so the token is there before the log out reads it.
        activity.getSharedPreferences("shared_pref", Context.MODE_PRIVATE).edit().putString("authoToken_owner", "t").commit();
        activity.drawerLayout.openDrawer(GravityCompat.START);
        activity.navigationView.getMenu().performIdentifierAction(R.id.contact_us, 0);
        assertEquals(R.id.navigation_about_us, shown());
        // The drawer's contact row opens the about page with "contact" as its argument.
        assertEquals("contact", HomeActivity.navController.getBackStackEntry(R.id.navigation_about_us).getArguments().getString("contactOrAbout"));
        // Work posted to the main looper runs before the contact buttons are checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.contact_btns_ly).getVisibility());
        // The drawer stays locked closed while the about page is shown.
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, activity.drawerLayout.getDrawerLockMode(GravityCompat.START));
        // Back from the about page on the home tab goes home.
        activity.onBackPressed();
        assertEquals(R.id.navigation_home, shown());

        activity.navigationView.getMenu().performIdentifierAction(R.id.log_out, 0);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Confirming log out removes the stored token and finishes the activity.
        assertNull(activity.getSharedPreferences("shared_pref", Context.MODE_PRIVATE).getString("authoToken_owner", null));
        assertTrue(activity.isFinishing());
    }
}
