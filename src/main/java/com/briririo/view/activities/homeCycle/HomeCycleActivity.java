/*
 * Hosts the main screens behind a bottom navigation bar linked to a NavController. Creation puts
 * the saved bearer token and user name into AuthState and requests the phone-state and
 * record-audio permissions. When online, it fetches an option flag from the server, and otherwise
 * shows a warning bar. It also runs two device checks, one for a file at a system path and one for
 * the number of displays; either can hand the device to DeviceSecurityUtils or onRootDetected.
 * Other code can reload the current screen with refreshContent and toggle the bar with
 * hideBottomNav and showBottomNav.
 */
package com.briririo.view.activities.homeCycle;

import android.view.Gravity;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.display.DisplayManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.File;
import java.lang.ref.WeakReference;

import com.briririo.utils.AppUtils;

import app.support.ApiClient;
import app.support.AuthState;
import app.support.DeviceSecurityUtils;
import app.support.EventLogger;
import app.support.HomePresenter;
import app.support.IsOptionCallback;
import app.support.IsOptionResponse;
import app.support.NavDestinationListener;
import app.support.NavItemSelectedListener;
import app.support.NavigationActivity;
import app.support.NavigationHelper;
import app.support.NetworkUtils;
import app.support.PermissionDialogClickListener;
import app.support.StatusFlags;

import retrofit2.Call;

public class HomeCycleActivity extends NavigationActivity {

    /**
     * Shown when updateConnectionState finds no connected network, and hidden otherwise.
     */
    public ConstraintLayout noInternetLayout;
    public HomePresenter presenter;
    /**
     * Stays null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.nav_view)
    public BottomNavigationView navView;

    // region Life cycles
    //====================
    @SuppressLint("ResourceAsColor")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate and checked against "no" near the end of onCreate.
        StatusFlags.dialSetting = EventLogger.getString(this, "ACTION_DIAL");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_cycle);
        // The header is built from the token stored at sign-in, here and again below.
        AuthState.token ="Bearer " +getPreference("authoToken_owner");
        // Must follow setContentView, because navView is looked up in that layout and used just
        // below.
        ButterKnife.bind(HomeCycleActivity.this);
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.home_activity_fragment_normal);
        NavController navController = navHostFragment.getNavController();
        navView.setOnNavigationItemSelectedListener(new NavItemSelectedListener(navController));
        // The destination listener holds the bar only weakly, so it does not keep the view alive.
        WeakReference navViewReference = new WeakReference<>(navView);
        // Keeps the selected bar item in step with the destination the controller is showing.
        navController.addOnDestinationChangedListener(new NavDestinationListener(navViewReference, navController));
        NavigationHelper.setup(HomeCycleActivity.this, R.id.home_activity_fragment_normal);
        AuthState.token ="Bearer " +getPreference("authoToken_owner");
        // Falls back to the text "null" when nothing is stored; only an empty stored name is kept
        // out of AuthState below.
        String userName = getSharedPreferences("shared_pref", 0).getString("user_name", "null");
        this.presenter = new HomePresenter();
        // Both static flags are reset on every creation of this activity.
        NavigationActivity.initDone = false;
        NavigationActivity.checkDone = false;
        try {
            String deviceState = DeviceSecurityUtils.deviceState;
            // A result of 0 is PackageManager.PERMISSION_GRANTED, so the request is made only when
            // the permission is missing.
            if (!(ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == 0)) {
                DeviceSecurityUtils.requestPermission(Manifest.permission.READ_PHONE_STATE, HomeCycleActivity.this);
            }
        } catch (Exception e) {
            String.valueOf(e);
        }

        // The call is built either way but is sent only when NetworkUtils reports a connection;
        // IsOptionCallback passes the reply to the presenter.
        Call<IsOptionResponse> call = ApiClient.getClient(this).getIsOption();
        if (NetworkUtils.isConnected(this)) {
            call.enqueue(new IsOptionCallback(presenter, this));
        } else {
            try {
                // Shows a red warning bar at the top; any exception while showing it is ignored.
                AppUtils.showCookieBar(getString(R.string.warning), getString(R.string.error_inter_net), this, R.color.red2, Gravity.TOP);
            } catch (Exception e) {
            }
        }
        getApplicationContext();

        // rooted device check
        if (Boolean.parseBoolean(String.valueOf(new File("/system/app/Superuser.apk").exists()))) {
            DeviceSecurityUtils.handleUnsafeDevice(HomeCycleActivity.this);
        }

        if (!"".equals(userName)) {
            AuthState.userName = userName;
        }
        noInternetLayout=findViewById(R.id.No_Internet);

        // Asks for the microphone only when it has not been granted.
        if(!(ContextCompat.checkSelfPermission(this,
                Manifest.permission.RECORD_AUDIO) == 0))
        {   Context context=this;
            Activity activity = (Activity)context;
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.RECORD_AUDIO)) {
                // Show an explanation to the user, then try again to request the permission.
                new AlertDialog.Builder(context)
                        .setTitle(R.string.permissionisveryimportant)
                        .setMessage(R.string.weneeditforChatRoom)
                        .setCancelable(false)
                        .setPositiveButton("ok", new PermissionDialogClickListener(this))
                        .show();
            } else {
                {
                    String[] Permissions = {Manifest.permission.RECORD_AUDIO};

                    // Code 10 is matched in onRequestPermissionsResult, where a denial leaves the
                    // screen through onBackPressed.
                    ActivityCompat.requestPermissions(activity, Permissions, 10);
                }
            }
        }
        // Must run after noInternetLayout is found, since it sets that view's visibility.
        updateConnectionState();

        DisplayManager dm = (DisplayManager) getApplicationContext().getSystemService(HomeCycleActivity.DISPLAY_SERVICE);
        // The first list holds every display; the second holds only those in the presentation
        // category.
        Display[] displays = dm.getDisplays();
        Display[] displays1 = dm.getDisplays(DisplayManager.DISPLAY_CATEGORY_PRESENTATION);

        // more than one display means the screen is mirrored or cast
        getCallingPackage();
        // A phone with only its built-in screen gives 1 and 0 and passes. An added external
        // display makes the first count 2 and goes to handleUnsafeDevice.
        if (displays.length <= 1 && displays1.length <= 1) {
            getApplicationContext();
            // On this branch, the same file check calls onRootDetected, even though the earlier
            // check has already called handleUnsafeDevice.
            if (Boolean.parseBoolean(String.valueOf(new File("/system/app/Superuser.apk").exists()))) {
                onRootDetected(HomeCycleActivity.this);
            } else {

                // The comparison ignores case; an accessState of 1 shows the same
                // contact-the-admins message.
                if ("no".equalsIgnoreCase(StatusFlags.dialSetting) || StatusFlags.accessState == 1) {
                    DeviceSecurityUtils.showMessage(HomeCycleActivity.this, getString(R.string.ContactWithAdmins)  + " S I " );
                }
            }
        } else {

            DeviceSecurityUtils.handleUnsafeDevice(HomeCycleActivity.this);
        }
    }
    /**
     * Runs only once, from onCreate, so the layout shows the state at creation time.
     */
    public void updateConnectionState() {
        boolean isConnected=false;
        ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // A null active network means there is no default network, which counts as offline.
        if(activeNetwork != null && activeNetwork.isConnected())
            isConnected = true;
        else
            isConnected = false;
        if(!isConnected) {
            noInternetLayout.setVisibility(View.VISIBLE);
        }else{
            noInternetLayout.setVisibility(View.GONE);
        }
    }
    /**
     * Shows the current screen again from scratch, so that it reloads what it shows.
     */
    public void refreshContent() {
        // Looks up the controller of the same nav host that onCreate set up.
        NavController navController = NavigationHelper.findNavController(this, R.id.home_activity_fragment_normal);
        int current = navController.getCurrentDestination().getId();
        // Pops the current destination itself (inclusive is true) and then navigates to the same
        // id. For example, on destination X the back stack loses X and gains a new X, so its
        // screen is rebuilt.
        navController.popBackStack(current, true);
        navController.navigate(current);
    }

    public void hideBottomNav() {
        // GONE also frees the bar's space in the layout, unlike INVISIBLE.
        this.navView.setVisibility(View.GONE);
    }
    public void showBottomNav() {
        this.navView.setVisibility(View.VISIBLE);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // The base class sees every result first, including codes this method does not match.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            // A denial, or the empty result of a cancelled request, shows a toast and closes this
            // activity.
            case 1: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Permission Granted
                    new StringBuilder("Phone number: ").append(DeviceSecurityUtils.getPhoneNumber(HomeCycleActivity.this));
                } else {
                    Toast.makeText(HomeCycleActivity.this, "Permission Denied. phone Permission required.", Toast.LENGTH_LONG).show();
                    finish();
                }
                break;
            }
            // Matches the microphone request made in onCreate; a denial leaves through
            // onBackPressed.
            case 10:
              if(!(grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED)){
                  onBackPressed();
                }
            }
    }
    //====================
    // end Region Life cycles

}
