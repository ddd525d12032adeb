/*
 * Wraps one framework ValueAnimator, created in the constructor, behind the
 * ValueAnimatorCompat.Impl contract and forwards each call straight to it. Start and end values
 * are passed as a two-element range, and the proxy listeners are adapted into framework listeners,
 * so callers never handle Animator types. The getters read whatever value the animator last
 * computed, so the matching setter for the value type must have been called first.
 */
package com.selvetor.android.fawryplugin.views.cutomviews;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.view.animation.Interpolator;

public class ValueAnimatorCompatImplHoneycombMr1
  extends ValueAnimatorCompat.Impl
{
  public final ValueAnimator animator;
  
  public ValueAnimatorCompatImplHoneycombMr1()
  {
    this.animator = new ValueAnimator();
  }
  
  public void cancel()
  {
    this.animator.cancel();
  }
  
  public void end()
  {
    this.animator.end();
  }
  
  public float getAnimatedFloatValue()
  {
    // Casts the current value to Float, so this only works after setFloatValues; after
    // setIntValues the value is an Integer and the cast throws ClassCastException.
    return ((Float)this.animator.getAnimatedValue()).floatValue();
  }
  
  @TargetApi(12)
  public float getAnimatedFraction()
  {
    return this.animator.getAnimatedFraction();
  }
  
  public int getAnimatedIntValue()
  {
    // Casts to Integer, so it needs setIntValues to have been used; float values make the cast
    // throw ClassCastException.
    return ((Integer)this.animator.getAnimatedValue()).intValue();
  }
  
  public boolean isRunning()
  {
    return this.animator.isRunning();
  }
  
  public void setDuration(int paramInt)
  {
    // The duration is in milliseconds and is widened from int to long for the framework call.
    this.animator.setDuration(paramInt);
  }
  
  public void setFloatValues(float paramFloat1, float paramFloat2)
  {
    this.animator.setFloatValues(new float[] { paramFloat1, paramFloat2 });
  }
  
  public void setIntValues(int paramInt1, int paramInt2)
  {
    this.animator.setIntValues(new int[] { paramInt1, paramInt2 });
  }
  
  public void setInterpolator(Interpolator paramInterpolator)
  {
    this.animator.setInterpolator(paramInterpolator);
  }
  
  public void setListener(final AnimatorListenerProxy paramAnimatorListenerProxy)
  {
    // addListener adds rather than replaces, so calling setListener twice leaves both proxies
    // receiving callbacks.
    this.animator.addListener(new AnimatorListenerAdapter()
    {
      public void onAnimationCancel(Animator paramAnonymousAnimator)
      {
        paramAnimatorListenerProxy.onAnimationCancel();
      }
      
      public void onAnimationEnd(Animator paramAnonymousAnimator)
      {
        paramAnimatorListenerProxy.onAnimationEnd();
      }
      
      public void onAnimationStart(Animator paramAnonymousAnimator)
      {
        paramAnimatorListenerProxy.onAnimationStart();
      }
    });
  }
  
  public void setUpdateListener(final AnimatorUpdateListenerProxy paramAnimatorUpdateListenerProxy)
  {
    // The proxy gets no arguments; it has to read progress back through getAnimatedFloatValue,
    // getAnimatedIntValue or getAnimatedFraction.
    this.animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
    {
      public void onAnimationUpdate(ValueAnimator paramAnonymousValueAnimator)
      {
        paramAnimatorUpdateListenerProxy.onAnimationUpdate();
      }
    });
  }
  
  public void start()
  {
    this.animator.start();
  }
}
