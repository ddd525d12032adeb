/*
 * Sets and reads a View's alpha, using the transition alpha while the platform provides it and the
 * ordinary alpha otherwise.
 */
package app.support;

import android.annotation.SuppressLint;
import android.view.View;

public class ViewUtilsApi19 extends ViewUtilsBase {
    /**
     * Static and shared by all instances: the first NoSuchMethodError turns it off for the rest of
     * the process, so later calls go straight to the plain alpha methods.
     */
    public static boolean transitionAlphaSupported = true;

    @Override
    @SuppressLint("NewApi")
    public void setAlpha(View view, float f) {
        if (transitionAlphaSupported) {
            try {
                view.setTransitionAlpha(f);
                return;
            } catch (NoSuchMethodError e) {
                transitionAlphaSupported = false;
            }
        }
        view.setAlpha(f);
    }

    @Override
    @SuppressLint("NewApi")
    public float getAlpha(View view) {
        if (transitionAlphaSupported) {
            try {
                return view.getTransitionAlpha();
            } catch (NoSuchMethodError e) {
                transitionAlphaSupported = false;
            }
        }
        return view.getAlpha();
    }

    /**
     * Both save and clear do nothing in this class.
     */
    @Override
    public void saveNonTransitionAlpha(View view) {}

    @Override
    public void clearNonTransitionAlpha(View view) {}
}
