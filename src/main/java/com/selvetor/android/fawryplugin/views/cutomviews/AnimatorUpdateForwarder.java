/*
 * Passes each ValueAnimator frame on to the container's UpdateCallback as a call to onUpdate with
 * no arguments. The animator itself is not handed over.
 */
package com.selvetor.android.fawryplugin.views.cutomviews;

import android.animation.ValueAnimator;

public class AnimatorUpdateForwarder implements ValueAnimator.AnimatorUpdateListener {

    public final AnimationContainer.AnimatorBase.UpdateCallback callback;

    public AnimatorUpdateForwarder(ValueAnimatorHolder holder, AnimationContainer.AnimatorBase.UpdateCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        callback.onUpdate();
    }

}
