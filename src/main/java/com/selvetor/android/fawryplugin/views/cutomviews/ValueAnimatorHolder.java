/*
 * Concrete animator base that owns one ValueAnimator, created at construction, for callbacks to
 * read.
 */
package com.selvetor.android.fawryplugin.views.cutomviews;

import android.animation.ValueAnimator;

public class ValueAnimatorHolder extends AnimationContainer.AnimatorBase {

    public final ValueAnimator animator;

    public ValueAnimatorHolder() { this.animator = new ValueAnimator();}

}
