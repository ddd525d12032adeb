package com.briririo.view.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.google.android.material.navigation.NavigationView;
import com.ismaeldivita.chipnavigation.ChipNavigationBar;
import com.briririo.utils.AppUtils;

import app.support.AuthState;
import support.DestinationLogger;
import app.support.HomeDrawerListener;
import app.support.NavigationHelper;
import app.support.PermissionDialogClickListener;
import app.support.StatusFlags;

/** @noinspection IfCanBeSwitch*/
public class HomeActivity extends StatusFlags {
    /**
     * Static so other classes can reach the controller and the bottom bar without a reference to
     * this activity. They hold the last created instance.
     */
    public static NavController navController;
    public static ChipNavigationBar chipNavigationBar;
    public MenuItem searchMenuItem;

    public ConstraintLayout noInternetLayout;
    public ConstraintLayout contentLayout;

    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public ActionBarDrawerToggle drawerToggle;

    /**
     * Passing true locks the drawer closed and turns the toggle's indicator off. Passing false
     * unlocks the drawer and turns the indicator on.
     */
    @SuppressLint("WrongConstant")
    public void setDrawerLockEnabled(boolean enabled) {
        if (enabled) {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            drawerToggle.setDrawerIndicatorEnabled(false);
            // Resyncs the toggle's icon with the drawer state after each change, so the icon
            // matches the new lock mode.
            drawerToggle.syncState();
        } else {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            drawerToggle.setDrawerIndicatorEnabled(true);
            drawerToggle.syncState();
        }
    }

    @Override
    public void onBackPressed() {
        // Back press order: a non-home tab goes to home, the About page on the home tab goes to
        // home, and anything else finishes the activity.
        int selectedItemId = chipNavigationBar.getSelectedItemId();

        if (selectedItemId != R.id.navigation_home) {
            navController.navigate(R.id.navigation_home, null, null);
            // Moves the chip bar selection to home so the bar agrees with the navigation
            // controller.
            chipNavigationBar.setItemSelected(R.id.navigation_home, true);
        } else {
            // Get the current destination
            NavDestination currentDestination = navController.getCurrentDestination();

            // Check if the current destination is the About page
            if (currentDestination.getId() == R.id.navigation_about_us) {
                // Move to the home destination
                navController.navigate(R.id.navigation_home, null, null);
            } else {
                finish();
            }
        }
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Builds the drawer, navigation, permission prompt and connectivity view in that order.
        // The controller must exist before the listeners at 165 and 183 are attached.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // Get the stored token
        AuthState.bearerToken = "Bearer " + loadSecureValue("ohlokization_dr");

        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.navigation_view);
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.open, R.string.close);
        // Register the toggle as a drawer listener
        drawerLayout.addDrawerListener(drawerToggle);
        navigationView.setNavigationItemSelectedListener(new HomeDrawerListener(this));

        // Syncs the toggle icon right after registration so it is drawn in the closed-drawer state
        // from the start.
        drawerToggle.syncState();

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Get the header view from the NavigationView
        View headerView = navigationView.getHeaderView(0);
        // Now you can interact with elements inside the headerView
        TextView UserName = headerView.findViewById(R.id.user_name);
        TextView UserLetter = headerView.findViewById(R.id.user_letter);
        ImageView Logo = headerView.findViewById(R.id.Logo);

        String user_name = getPreference("user_name");
        // Skips the header text when no name is stored or the stored name is empty, so charAt(0)
        // always has a character to read.
        if (user_name != null && !user_name.isEmpty()){
            AuthState.userName = user_name;
            UserName.setText(user_name);
            // The header badge shows the first character of the stored name.
            UserLetter.setText(String.valueOf(user_name.charAt(0)));
        }

        noInternetLayout = findViewById(R.id.no_internet);
        contentLayout = findViewById(R.id.container);

        chipNavigationBar = findViewById(R.id.nav_view);

        String packageName = getCallingPackage();

        AppBarConfiguration.Builder configBuilder = new AppBarConfiguration.Builder(
                // Add any other top-level destinations here
                R.id.navigation_home, R.id.navigation_dashboard,
                R.id.navigation_notifications);
        configBuilder.setOpenableLayout(drawerLayout);
        // The same three top-level destinations given to the builder go into the config, so the
        // drawer icon shows on these screens instead of an up arrow.
        AppBarConfiguration appBarConfig = configBuilder.build();

        navController = NavigationHelper.findNavController(this, R.id.nav_host_fragment);

        // Home is preselected to match the controller's start screen.
        chipNavigationBar.setItemSelected(R.id.navigation_home, true);
        AppUtils.loadImageWithPlaceholder(Logo,
            "https://drive.example/folders/app-logo",
                this, R.drawable.ic_mohamed_aymn24);

        navController.addOnDestinationChangedListener(DestinationLogger.DEFAULT);

        // Record audio is needed for the chat room. If it was denied before, a non-cancellable
        // rationale is shown first. Otherwise the request is made directly.
        boolean hasRecordAudioPermission = PermissionChecker.checkSelfPermission(this, android.Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
        if (!hasRecordAudioPermission) {
            boolean displayPermissionDialog = ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.RECORD_AUDIO);

            if (displayPermissionDialog) {
                new AlertDialog.Builder(this)
                        .setTitle(R.string.permissionisveryimportant)
                        .setMessage(R.string.weneeditforChatRoom)
                        .setCancelable(false)
                        .setPositiveButton("ok", new PermissionDialogClickListener(this))
                        .show();
            } else {
                // Request code 10 must match the check in onRequestPermissionsResult.
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.RECORD_AUDIO}, 10);
            }
        }
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfig);

        // Leaves the drawer unlocked with its indicator shown by default.
        setDrawerLockEnabled(false);

        chipNavigationBar.setOnItemSelectedListener(new ChipNavigationBar.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int i) {
                switch (i) {
                    case R.id.navigation_home:
                        navController.navigate(R.id.navigation_home, null, null);
                        break;
                    case R.id.navigation_dashboard:
                        // Opening the dashboard from the bar resets the shared tab selection to -1
                        // before navigating.
                        AuthState.selectedTab = -1;
                        navController.navigate(R.id.navigation_dashboard, null, null);
                        break;
                    case R.id.navigation_notifications:
                        navController.navigate(R.id.navigation_notifications, null, null);
                        break;
                }
            }
        });

        // Connectivity is checked only once, at creation. The view does not switch later if the
        // network changes.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();

        if (!isConnected) {
            // No internet connection, show error message
            noInternetLayout.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);
        } else {
            // Internet connection available, show the content
            contentLayout.setVisibility(View.VISIBLE);
            noInternetLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.action_bar_menu, menu);
        searchMenuItem = menu.findItem(R.id.search);

        // Both query callbacks return false, so the SearchView keeps its default handling.
        SearchView searchView = (SearchView) searchMenuItem.getActionView();
        searchView.setBackgroundResource(R.drawable.wel_bg);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });

        searchMenuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // Handle the selection here
                if (chipNavigationBar.getSelectedItemId() != R.id.navigation_dashboard) {
                    navController.navigate(R.id.navigation_dashboard, null, null);
                    chipNavigationBar.setItemSelected(R.id.navigation_dashboard, true);
                }
                return false;
            }
        });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Let the drawer toggle handle the app icon touch event
        if (item != null && item.getItemId() == android.R.id.home && drawerToggle.isDrawerIndicatorEnabled()) {
            drawerToggle.onOptionsItemSelected(item);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        // A denied or empty result, for example a cancelled request, is treated as a back press.
        // On the home tab this finishes the activity.
        if ((requestCode == 10)) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // The permission was granted
            } else {
                // The permission was denied
                onBackPressed();
            }
        }
    }
}
