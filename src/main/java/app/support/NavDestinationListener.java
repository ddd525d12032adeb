package app.support;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.ref.WeakReference;

/**
 * Keeps the bottom navigation's checked item in step with the destination shown, and shows the bar
 * (a screen before may have hidden it) when one of its destinations is reached; stops listening
 * once the view is gone.
 */
public class NavDestinationListener implements NavController.OnDestinationChangedListener {
    /**
     * Weak, so this listener does not keep the bar's view alive after it is gone.
     */
    private final WeakReference<BottomNavigationView> navViewReference;
    private final NavController navController;

    /**
     * Raw type: the reference must hold a BottomNavigationView, or the read in
     * onDestinationChanged throws ClassCastException.
     */
    public NavDestinationListener(WeakReference navViewReference, NavController navController) {
        this.navViewReference = navViewReference;
        this.navController = navController;
    }

    @Override
    public void onDestinationChanged(@NonNull NavController controller, @NonNull NavDestination destination, @Nullable Bundle arguments) {
        BottomNavigationView navView = navViewReference.get();
        // Once the view is collected, the listener removes itself from the controller.
        if (navView == null) {
            navController.removeOnDestinationChangedListener(this);
            return;
        }
        Menu menu = navView.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            // A destination not in the menu leaves the checked item and the bar's visibility
            // unchanged.
            if (item.getItemId() == destination.getId()) {
                item.setChecked(true);
                navView.setVisibility(View.VISIBLE);
            }
        }
    }
}
