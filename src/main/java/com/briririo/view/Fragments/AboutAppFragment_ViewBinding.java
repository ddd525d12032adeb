/*
 * Links the about_us_backl view of an AboutAppFragment to the fragment's onClick, and unbind
 * removes that link. The constructor must run before unbind, and unbind can succeed only once.
 */
package com.briririo.view.Fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

public class AboutAppFragment_ViewBinding implements Unbinder {
  public AboutAppFragment target;

  public View aboutUsBackView;

  @UiThread
  public AboutAppFragment_ViewBinding(final AboutAppFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.about_us_backl, "method 'onClick'");
    aboutUsBackView = view;
    // The debouncing listener ignores a second click that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    aboutUsBackView.setOnClickListener(null);
    aboutUsBackView = null;
  }
}
