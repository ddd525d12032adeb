/*
 * Reads the container animator's current animated value on each update and hands it to the
 * listener as a float.
 */
package com.selvetor.android.fawryplugin.views.cutomviews;

public class LayoutAnimationCallback implements AnimationContainer.AnimatorBase.UpdateCallback {
    public final AnimationContainer holder;
    public final AnimationContainer.AnimationListener listener;

    public LayoutAnimationCallback(AnimationContainer holder, AnimationContainer.AnimationListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    // Passes the animator's current value on to the listener
    @Override
    public void onUpdate() {
        // The target must be a ValueAnimatorHolder and the animated value a Float, or the casts
        // throw ClassCastException.
        listener.onValueChanged((Float) ((ValueAnimatorHolder) this.holder.target).animator.getAnimatedValue());
    }
}
