package app.support;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Opens the destination of the bottom navigation item that was tapped.
 */
public class NavItemSelectedListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    private final NavController navController;

    public NavItemSelectedListener(NavController navController) {
        this.navController = navController;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // True when navigation succeeded, which lets the bar mark the item; false leaves the
        // selection as it was.
        return NavigationUI.onNavDestinationSelected(item, navController);
    }
}
