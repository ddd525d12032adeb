/*
 * Provides a factory that builds a ValueAnimatorCompat. On SDK 12 and above it is backed by the
 * framework animator, and otherwise by the Eclair-era implementation. It also defines an outline
 * strategy: a no-op base variant and a Lollipop variant that delegates to ViewUtilsLollipop.
 */
package com.selvetor.android.fawryplugin.views.cutomviews;

import android.os.Build;
import android.view.View;

public class ViewUtils
{
  public static final ValueAnimatorCompat.Creator creator = new ValueAnimatorCompat.Creator()
  {
    public ValueAnimatorCompat createAnimator()
    {
      // The SDK check runs on every createAnimator call, so each create() returns a new wrapper
      // around a fresh implementation object.
      if (Build.VERSION.SDK_INT >= 12) {
        return new ValueAnimatorCompat(new ValueAnimatorCompatImplHoneycombMr1());
      }
      return new ValueAnimatorCompat(new ValueAnimatorCompatImplEclairMr1());
    }
  };
  
  static
  {
    int sdkInt = Build.VERSION.SDK_INT;
  }
  
  public static ValueAnimatorCompat create()
  {
    return creator.createAnimator();
  }
  
  public static class ViewUtilsImplBase
    implements ViewUtils.ViewUtilsImpl
  {
    /**
     * Does nothing, so the view keeps its default outline.
     */
    public void setBoundsViewOutlineProvider(View paramView) {}
  }
  
  public static class ViewUtilsImplLollipop
    implements ViewUtils.ViewUtilsImpl
  {
    public void setBoundsViewOutlineProvider(View paramView)
    {
      ViewUtilsLollipop.setBoundsOutlineProvider(paramView);
    }
  }
  
  public static abstract interface ViewUtilsImpl
  {
    public abstract void setBoundsViewOutlineProvider(View paramView);
  }
}
