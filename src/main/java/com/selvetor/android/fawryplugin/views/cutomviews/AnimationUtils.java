package com.selvetor.android.fawryplugin.views.cutomviews;

import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import c.n.a.a.b_2;

/**
 * Class that contains useful animation functions
 *
 */
public class AnimationUtils {
    public static final Interpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    public static final Interpolator CUSTOM_INTERPOLATOR = new b_2();


    private static final Interpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator();

    /**
     * Linear interpolation between {@code startValue} and {@code endValue} by {@code fraction}.
     */
    public static int lerpInt(int startValue, int endValue, float fraction) {
        // Only the delta is rounded, so fraction 0 returns startValue exactly. Example:
        // lerpInt(10, 20, 0.25f) = 10 + round(2.5) = 13.
        return startValue + Math.round(fraction * (endValue - startValue));
    }

    /**
     * Linear interpolation between {@code startValue} and {@code endValue} by {@code fraction}.
     */
    public static float lerp(float startValue, float endValue, float fraction) {
        // Fractions outside [0, 1] extrapolate: lerp(0, 100, 1.2f) = 120.
        return startValue + (fraction * (endValue - startValue));
    }

    /**
     * An empty {@link Animation.AnimationListener} whose callbacks can be overridden selectively.
     */
    public static class AnimationListenerAdapter implements Animation.AnimationListener {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {

        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }

    }
}
