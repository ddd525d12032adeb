package com.briririo.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.briririo.view.Fragments.ProfileAccount.EditProfileFragment;
import com.briririo.view.ViewModel.ViewModelUser;
import com.briririo.view.activities.homeCycle.HomeCycleActivity;
import com.briririo.view.activities.userCycleActivity.UserCycleActivity;
import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

import app.support.ApiClient;
import app.support.AuthState;
import app.support.EditProfileDialog;
import app.support.EventLogger;
import app.support.ImagePicker;
import app.support.WinnerData;
import testsupport.Host;
import testsupport.StandIns;

/** The settings hub, my profile and edit profile, from the home shell, for an account of the test's own. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * Set only by startHome; every test calls it first, and the helpers below use these fields
     * without null checks.
     */
    private ActivityController<HomeCycleActivity> controller;
    private HomeCycleActivity home;
    private NavController nav;

    /** Signs up a new account on the stand-in, signs it in and opens the home shell with its profile stored. */
    private void startHome(String name) throws Exception {
        // The lowercased name plus System.nanoTime() makes each address new, for example "Omar"
        // gives omar followed by the current nano count at app.example, so a second run never hits
        // an existing account.
        String email = name.toLowerCase() + System.nanoTime() + "@app.example";
        HttpURLConnection c = (HttpURLConnection) new URL(StandIns.app().url() + "api/Account/Register").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            // "%23" is the form-encoded '#', so the stored password is "Pw#1234", the same string
            // signIn uses next; the phone "0100" is what the profile tests later expect back.
            out.write(("Email=" + email + "&FirstName=" + name + "&PhoneNumber=0100&Password=Pw%231234").getBytes("UTF-8"));
        }
        // A failed registration stops here instead of surfacing later as a confusing sign-in or
        // profile failure.
        assertEquals(200, c.getResponseCode());
        StandIns.signIn(email, "Pw#1234");
        Host.install();
        controller = Robolectric.buildActivity(HomeCycleActivity.class).setup();
        home = controller.get();
        Host.idle(1000);
        // The profile is fetched with the signed-in client and handed to the app's view model, so
        // screens that read the stored profile, such as the settings name and my profile, have
        // data to show.
        new ViewModelUser().getGeneralProfileinfo(home, ApiClient.getClient(home).getAllprofileInfo());
        Host.idle(1000);
        // The controller of the home nav host; open navigates with it, and the tests read its
        // current destination.
        nav = Navigation.findNavController(home, R.id.home_activity_fragment_normal);
    }

    /**
     * Navigates, lets the transaction run, then returns the fragment now shown in the nav host:
     * the primary navigation fragment of its child manager, which callers cast, for example to
     * EditProfileFragment.
     */
    private Fragment open(int destination) throws Exception {
        nav.navigate(destination);
        Host.idle(500);
        return home.getSupportFragmentManager().findFragmentById(R.id.home_activity_fragment_normal)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Finds the id anywhere in the activity's view tree; the short idle lets a navigation or
     * dialog that the click starts settle.
     */
    private void click(int viewId) throws Exception {
        home.findViewById(viewId).performClick();
        Host.idle(300);
    }

    /**
     * Runs the same profile request synchronously and unwraps its Response; a null body makes this
     * throw, which fails the test.
     */
    private WinnerData serverProfile() throws Exception {
        return ApiClient.getClient(home).getAllprofileInfo().execute().body().getResponse();
    }

    /** The stand-in's answer to a profile request with this token. */
    private static int profileStatus(String token) {
        // IOException is rethrown unchecked, so this can be called from the lambda given to
        // Host.await without a throws clause.
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(StandIns.app().url() + "api/User/GetProfile").openConnection();
            c.setRequestProperty("Authorization", "Bearer " + token);
            return c.getResponseCode();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /**
     * Depth-first, pre-order search that returns the first EditText found, or null when the tree
     * has none; the name dialog's input is located this way rather than by id.
     */
    private static EditText firstEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void settingsShowsTheUserAndEachRowReachesItsScreen() throws Exception {
        startHome("Settings");
        open(R.id.settingFragment2);
        // The name shown is the first name given at registration in startHome.
        assertEquals("Settings", ((TextView) home.findViewById(R.id.fragment_setting_profile_name_tv)).getText().toString());

        // Each row pairs a view to click on the settings screen with the nav destination it must
        // reach.
        int[][] rows = {
                {R.id.fragment_setting_Quiz_post_tv, R.id.examCategoryFragment2},
                {R.id.fragment_setting_All_Pdf_Category_tv, R.id.allPdfFragment},
                {R.id.fragment_setting_Edit_Profile_tv, R.id.editProfileFragment},
                {R.id.fragment_setting_Contact_Us_tv, R.id.aboutUsFragment},
                {R.id.fragment_setting_About_Us_tv, R.id.aboutAppFragment2},
                {R.id.fragment_setting_my_favourite_post_tv, R.id.allMyFavouritePostFragment},
                {R.id.fragment_setting_profile_photo_circularImageView, R.id.myProfileFragment},
                {R.id.activity_home_chat_float_btn, R.id.chatFragment2},
        };
        for (int[] row : rows) {
            // Every row starts again from settings, so the previous row's navigation does not
            // decide where this click happens.
            open(R.id.settingFragment2);
            click(row[0]);
            // The destination's resource entry name is the failure message, so a failing row can
            // be identified.
            assertEquals(home.getResources().getResourceEntryName(row[1]), row[1], nav.getCurrentDestination().getId());
        }
    }

    @Test
    public void shareAndRateCarryTheStoreLink() throws Exception {
        startHome("Share");
        open(R.id.settingFragment2);
        click(R.id.fragment_setting_Share_App_tv);
        // The share action starts a chooser whose EXTRA_INTENT holds the real share intent; its
        // text must end with the store URL.
        Intent share = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(AuthState.storeUrl));
        click(R.id.fragment_setting_Rate_App_tv);
        // Rating opens the store URL as the intent's data.
        assertEquals(Uri.parse(AuthState.storeUrl), shadowOf(home).getNextStartedActivity().getData());
    }

    @Test
    public void signOutSignsTheTokenOutOnTheServerForgetsItAndReturnsToSignIn() throws Exception {
        startHome("Leaving");
        open(R.id.settingFragment2);
        click(R.id.fragment_setting_Sign_Out_tv);
        AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative answer cancels the sign-out, so the stored token must still be there.
        question.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Host.idle(200);
        assertNotNull(home.getSharedPreferences("shared_pref", Context.MODE_PRIVATE).getString("authoToken_owner", null));

        // The token is read before confirming, because confirming removes it from preferences.
        String token = home.getSharedPreferences("shared_pref", Context.MODE_PRIVATE).getString("authoToken_owner", null);
        click(R.id.fragment_setting_Sign_Out_tv);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle(200);
        // The server-side sign-out completes asynchronously, so the test waits until the old token
        // is answered with 401.
        Host.await(() -> profileStatus(token) == 401);
        assertNull(home.getSharedPreferences("shared_pref", Context.MODE_PRIVATE).getString("authoToken_owner", null));
        assertNull(EventLogger.getUserData(home));
        assertNull(AuthState.authorization);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(UserCycleActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void myProfileShowsTheStoredProfileAndItAndMyFavouritesGoBackToSettings() throws Exception {
        startHome("Mona");
        // Settings is reached through the bottom navigation, as a user would reach it, instead of
        // through nav.navigate.
        home.navView.setSelectedItemId(R.id.settingFragment2);
        Host.idle(500);
        click(R.id.fragment_setting_profile_photo_circularImageView);
        // My profile hides the bottom navigation; going back must show it again.
        assertEquals(View.GONE, home.navView.getVisibility());
        assertEquals("Mona", ((TextView) home.findViewById(R.id.textView)).getText().toString());
        assertEquals("0100", ((TextView) home.findViewById(R.id.phone_number)).getText().toString());
        // A freshly registered account is shown with the type "Student".
        assertEquals("Student", ((TextView) home.findViewById(R.id.type)).getText().toString());
        click(R.id.fragment_my_profile_back_btn);
        assertEquals(R.id.settingFragment2, nav.getCurrentDestination().getId());
        assertEquals(View.VISIBLE, home.navView.getVisibility());

        click(R.id.fragment_setting_my_favourite_post_tv);
        assertEquals(R.id.allMyFavouritePostFragment, nav.getCurrentDestination().getId());
        // The system back from favourites must also land on settings with the bottom navigation
        // visible.
        home.onBackPressed();
        Host.idle(300);
        assertEquals(R.id.settingFragment2, nav.getCurrentDestination().getId());
        assertEquals(View.VISIBLE, home.navView.getVisibility());
    }

    @Test
    public void anEditedNameIsSavedOnTheServerAndShown() throws Exception {
        startHome("Omar");
        open(R.id.editProfileFragment);
        click(R.id.fragment_edit_profile_edit_userName_bt);
        // The name dialog is a fragment added to the activity's manager under the tag "example".
        EditProfileDialog dialog = (EditProfileDialog) home.getSupportFragmentManager().findFragmentByTag("example");
        AlertDialog shown = (AlertDialog) dialog.getDialog();
        EditText input = firstEditText(shown.getWindow().getDecorView());
        // The dialog opens prefilled with the current name.
        assertEquals("Omar", input.getText().toString());
        input.setText("Omar Said");
        shown.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Longer idle, because the save and the following profile reload are two round trips.
        Host.idle(1500);

        assertEquals("Omar Said", serverProfile().getName());
        // Only the name changed; the phone from registration must survive the edit.
        assertEquals("0100", serverProfile().getPhone());
        // The screen reloads the profile after the save: what it stores and shows is the server's.
        assertEquals("Omar Said", EventLogger.getUserData(home).getName());
        // The screen's label must show the reloaded name as well.
        assertEquals("Omar Said", ((TextView) home.findViewById(R.id.Fragment_Edit_Profile_name_tv)).getText().toString());

        click(R.id.fragment_edit_profile_edit_userName_bt);
        Host.turn(controller, EditProfileDialog.class);
    }

    @Test
    public void aPickedPhotoIsUploadedAndSetAsTheUsersImage() throws Exception {
        startHome("Photo");
        EditProfileFragment screen = (EditProfileFragment) open(R.id.editProfileFragment);
        click(R.id.fragment_edit_profile_edit_userImage_bt);
        // Tapping edit image starts a chooser instead of one fixed picker app.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(home).getNextStartedActivity().getAction());

        File picked = File.createTempFile("face", ".png");
        // A tiny temporary file is enough, since the test checks the upload path and not the image
        // content.
        Files.write(picked.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // The picker's result is delivered straight to the fragment with its own request code,
        // standing for the user choosing this file.
        screen.onActivityResult(ImagePicker.REQUEST_PICK_IMAGE, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Host.idle(200);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle(2000);

        String image = serverProfile().getImage();
        assertNotNull(image);
        // The returned image path must lie under Images/Post; the path is the failure message.
        assertTrue(image, image.contains("Images/Post"));
        // Uploading the user's image must leave the cover unset.
        assertNull(serverProfile().getCover());
    }
}
