/*
 * Binds StateFragment's two buttons to its onClick method through debouncing listeners, and keeps
 * the views so that unbind can detach them. Construction requires both ids to exist under source.
 * unbind may run only once; it clears the target and both listeners.
 */
package com.briririo.view.activities.login_activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

public class StateFragment_ViewBinding implements Unbinder {
  public StateFragment target;

  public View loginButnView;

  public View stateLoginBtnView;

  public StateFragment_ViewBinding(final StateFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing under source. The text is used in that error to name what was
    // being bound.
    view = Utils.findRequiredView(source, R.id.login_butn, "method 'onClick'");
    loginButnView = view;
    // Clicks arriving in quick succession are collapsed, so a double tap triggers at most one
    // replacement.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.state_login_btn, "method 'onClick'");
    stateLoginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call fails here with a clear message, before the nulled views could be touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    loginButnView.setOnClickListener(null);
    loginButnView = null;
    stateLoginBtnView.setOnClickListener(null);
    stateLoginBtnView = null;
  }
}
