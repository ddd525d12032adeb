/*
 * Gives a view an outline equal to its bounds rectangle, which the platform uses for elevation
 * shadows; setOutlineProvider exists only from API 21.
 */
package com.selvetor.android.fawryplugin.views.cutomviews;

import android.annotation.TargetApi;
import android.view.View;
import android.view.ViewOutlineProvider;

public class ViewUtilsLollipop
{
  @TargetApi(21)
  public static void setBoundsOutlineProvider(View paramView)
  {
    paramView.setOutlineProvider(ViewOutlineProvider.BOUNDS);
  }
}
