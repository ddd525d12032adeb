package app.support;

import android.app.Activity;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

/**
 * Finds the NavController of the home screen's navigation host for the fragments.
 */
public class NavigationHelper {

    /**
     * setup, findNavController and getNavController do the same lookup; it throws if hostId is no
     * navigation host in the activity.
     */
    public static NavController setup(Activity activity, int hostId) {
        return Navigation.findNavController(activity, hostId);
    }

    public static NavController findNavController(Activity activity, int hostId) {
        return Navigation.findNavController(activity, hostId);
    }

    public static NavController getNavController(Activity activity, int hostId) {
        return Navigation.findNavController(activity, hostId);
    }

    /**
     * Looks up the view's NavController from its parents; throws if none is set.
     */
    public static NavController findNavController(View view) {
        return Navigation.findNavController(view);
    }

    public static NavController findController(View view) {
        return Navigation.findNavController(view);
    }
}
