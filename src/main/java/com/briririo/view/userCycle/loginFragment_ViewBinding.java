/*
 * Wires the login fragment's views and click handling. The constructor looks up each view by id in
 * the inflated layout, casts it and stores it in the fragment's fields, then gives the three
 * buttons debounced listeners that forward to loginFragment.onClick. The button views are also
 * kept here so unbind can detach their listeners. unbind clears the target first, so a second call
 * throws IllegalStateException, and then nulls every field it set.
 */
package com.briririo.view.userCycle;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class loginFragment_ViewBinding implements Unbinder {
  public loginFragment target;

  public View forgetPassView;

  public View loginView;

  public View registerView;

  /**
   * findRequiredView throws when an id is missing from the layout, and the description string
   * names the field and method in that error.
   */
  public loginFragment_ViewBinding(final loginFragment target, View source) {
    this.target = target;

    View view;
    target.fragmentLoginEmailEtd = Utils.findRequiredViewAsType(source, R.id.fragment_login_email_etd, "field 'fragmentLoginEmailEtd'", TextInputEditText.class);
    target.fragmentLoginTilEmail = Utils.findRequiredViewAsType(source, R.id.fragment_login_til_email, "field 'fragmentLoginTilEmail'", TextInputLayout.class);
    target.fragmentLoginPasswordEdt = Utils.findRequiredViewAsType(source, R.id.fragment_login_password_edt, "field 'fragmentLoginPasswordEdt'", TextInputEditText.class);
    target.fragmentLoginTilPassword = Utils.findRequiredViewAsType(source, R.id.fragment_login_til_password, "field 'fragmentLoginTilPassword'", TextInputLayout.class);
    // One local view is reused for each button: found, cast into the fragment field, kept here,
    // then given its listener.
    view = Utils.findRequiredView(source, R.id.fragment_login_forget_pass_btn, "field 'fragmentLoginForgetPassBtn' and method 'onClick'");
    target.fragmentLoginForgetPassBtn = Utils.castView(view, R.id.fragment_login_forget_pass_btn, "field 'fragmentLoginForgetPassBtn'", TextView.class);
    forgetPassView = view;
    // DebouncingOnClickListener ignores a click that arrives while a previous one is still being
    // handled, so a quick double tap on login reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_login_login_btn, "field 'fragmentLoginLoginBtn' and method 'onClick'");
    target.fragmentLoginLoginBtn = Utils.castView(view, R.id.fragment_login_login_btn, "field 'fragmentLoginLoginBtn'", Button.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_login_register_btn, "field 'fragmentLoginRegisterBtn' and method 'onClick'");
    target.fragmentLoginRegisterBtn = Utils.castView(view, R.id.fragment_login_register_btn, "field 'fragmentLoginRegisterBtn'", TextView.class);
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    loginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentLoginEmailEtd = null;
    target.fragmentLoginTilEmail = null;
    target.fragmentLoginPasswordEdt = null;
    target.fragmentLoginTilPassword = null;
    target.fragmentLoginForgetPassBtn = null;
    target.fragmentLoginLoginBtn = null;
    target.fragmentLoginRegisterBtn = null;

    // Removing the listeners stops the views from holding a reference to the fragment after
    // unbinding.
    forgetPassView.setOnClickListener(null);
    forgetPassView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    registerView.setOnClickListener(null);
    registerView = null;
  }
}
