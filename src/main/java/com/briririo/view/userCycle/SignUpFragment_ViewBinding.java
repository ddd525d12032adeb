/*
 * Looks up each widget of the sign-up layout by its id inside a given root view, checks it against
 * the expected widget type and writes it straight into the matching public field of a
 * SignUpFragment. Clicks on five of those widgets are routed to that fragment's single onClick.
 * The constructor does all the wiring in one pass, and unbind undoes it by nulling every field it
 * filled and detaching the five listeners. The two calls pair up: unbind may run only once per
 * instance, and the fragment's fields hold views only between construction and unbind.
 */
package com.briririo.view.userCycle;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * ButterKnife's bind call finds this class by taking the fragment's class name and adding the
 * _ViewBinding suffix, then calls the (target, source) constructor reflectively. The Unbinder it
 * hands back is this object.
 */
public class SignUpFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind runs; a null here marks the binding as already cleared, and unbind checks
     * for that first.
     */
    public SignUpFragment target;

    /**
     * The five View fields keep the clickable widgets separate from the fragment's own fields.
     * unbind nulls the fragment fields first, so it still needs these references to detach the
     * listeners afterwards.
     */
    public View backImgView;

    public View photoBtnView;

    public View rememberMeView;

    public View registerBtnView;

    public View loginHereView;

    /**
     * Every lookup is required. If source lacks one of these ids, or the view found has another
     * type, ButterKnife throws IllegalStateException, and the quoted description names the field
     * and method that failed, so the layout and the field types must stay in step.
     */
    public SignUpFragment_ViewBinding(final SignUpFragment target, View source) {
        this.target = target;

        // view is scratch space, reused for each widget that needs both a field and a click
        // listener.
        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // findRequiredView followed by castView is used here instead of findRequiredViewAsType,
        // because the raw View must also be kept for the listener and for unbind.
        view = Utils.findRequiredView(source, R.id.fragment_register_back_img, "field 'fragmentRegisterBackImg' and method 'onClick'");
        target.fragmentRegisterBackImg = Utils.castView(view, R.id.fragment_register_back_img, "field 'fragmentRegisterBackImg'", ImageView.class);
        backImgView = view;
        // After a click, the debouncing listener ignores further clicks on any debounced view
        // until the main thread has handled the first one. A fast double tap therefore reaches
        // onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All five listeners hand the clicked view to the same onClick, so the fragment
                // has to tell them apart by the view's id.
                target.onClick(clicked);
            }
        });
        target.fragmentRegisterPhotoCircularImageView = Utils.findRequiredViewAsType(source, R.id.fragment_register_photo_circularImageView, "field 'fragmentRegisterPhotoCircularImageView'", CircleImageView.class);
        view = Utils.findRequiredView(source, R.id.fragment_register_photo_circularImageView_btn, "field 'fragmentRegisterPhotoCircularImageViewBtn' and method 'onClick'");
        target.fragmentRegisterPhotoCircularImageViewBtn = Utils.castView(view, R.id.fragment_register_photo_circularImageView_btn, "field 'fragmentRegisterPhotoCircularImageViewBtn'", ImageView.class);
        photoBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The text inputs and their surrounding layouts are bound in pairs, full name, email,
        // phone, menu type, password and confirm password. None of them gets a listener in this
        // class.
        target.fragmentRegisterUserName = Utils.findRequiredViewAsType(source, R.id.fragment_register_user_name, "field 'fragmentRegisterUserName'", TextInputEditText.class);
        target.fragmentRegisterTilFullName = Utils.findRequiredViewAsType(source, R.id.fragment_register_til_full_name, "field 'fragmentRegisterTilFullName'", TextInputLayout.class);
        target.fragmentRegisterEmail = Utils.findRequiredViewAsType(source, R.id.fragment_register_email, "field 'fragmentRegisterEmail'", TextInputEditText.class);
        target.fragmentRegisterTilEmail = Utils.findRequiredViewAsType(source, R.id.fragment_register_til_email, "field 'fragmentRegisterTilEmail'", TextInputLayout.class);
        target.fragmentRegisterPhone = Utils.findRequiredViewAsType(source, R.id.fragment_register_phone, "field 'fragmentRegisterPhone'", TextInputEditText.class);
        target.fragmentRegisterTilPhone = Utils.findRequiredViewAsType(source, R.id.fragment_register_til_phone, "field 'fragmentRegisterTilPhone'", TextInputLayout.class);
        target.fragmentRegisterTypeAuto = Utils.findRequiredViewAsType(source, R.id.fragment_register_type_auto, "field 'fragmentRegisterTypeAuto'", AutoCompleteTextView.class);
        target.fragmentRegisterTilMenuType = Utils.findRequiredViewAsType(source, R.id.fragment_register_til_menu_type, "field 'fragmentRegisterTilMenuType'", TextInputLayout.class);
        target.fragmentRegisterPassword = Utils.findRequiredViewAsType(source, R.id.fragment_register_password, "field 'fragmentRegisterPassword'", TextInputEditText.class);
        target.fragmentRegisterTilPassword = Utils.findRequiredViewAsType(source, R.id.fragment_register_til_password, "field 'fragmentRegisterTilPassword'", TextInputLayout.class);
        target.fragmentRegisterConfirmPassword = Utils.findRequiredViewAsType(source, R.id.fragment_register_confirm_password, "field 'fragmentRegisterConfirmPassword'", TextInputEditText.class);
        target.fragmentRegisterTilConfirmPassword = Utils.findRequiredViewAsType(source, R.id.fragment_register_til_confirm_password, "field 'fragmentRegisterTilConfirmPassword'", TextInputLayout.class);
        // The remember-me check box is bound as a CheckBox, but like the buttons it gets a click
        // listener that routes to onClick.
        view = Utils.findRequiredView(source, R.id.lfragment_register_remember_me_chbox, "field 'lfragmentRegisterRememberMeChbox' and method 'onClick'");
        target.lfragmentRegisterRememberMeChbox = Utils.castView(view, R.id.lfragment_register_remember_me_chbox, "field 'lfragmentRegisterRememberMeChbox'", CheckBox.class);
        rememberMeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The register button follows the same pattern: it is kept in registerBtnView so unbind
        // can detach its listener.
        view = Utils.findRequiredView(source, R.id.fragment_register_register_btn, "field 'fragmentRegisterRegisterBtn' and method 'onClick'");
        target.fragmentRegisterRegisterBtn = Utils.castView(view, R.id.fragment_register_register_btn, "field 'fragmentRegisterRegisterBtn'", Button.class);
        registerBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The login-here widget is bound as a TextView rather than a Button, yet its clicks go
        // through the same onClick as the others.
        view = Utils.findRequiredView(source, R.id.fragment_register_login_here_btn, "field 'fragmentRegisterLoginHereBtn' and method 'onClick'");
        target.fragmentRegisterLoginHereBtn = Utils.castView(view, R.id.fragment_register_login_here_btn, "field 'fragmentRegisterLoginHereBtn'", TextView.class);
        loginHereView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // target is read into a local and the field is nulled before any other work. A second
        // unbind call then fails fast with IllegalStateException instead of touching the views
        // again.
        SignUpFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field means the fragment no longer holds references to the bound views
        // after unbind.
        target.toolbar = null;
        target.fragmentRegisterBackImg = null;
        target.fragmentRegisterPhotoCircularImageView = null;
        target.fragmentRegisterPhotoCircularImageViewBtn = null;
        target.fragmentRegisterUserName = null;
        target.fragmentRegisterTilFullName = null;
        target.fragmentRegisterEmail = null;
        target.fragmentRegisterTilEmail = null;
        target.fragmentRegisterPhone = null;
        target.fragmentRegisterTilPhone = null;
        target.fragmentRegisterTypeAuto = null;
        target.fragmentRegisterTilMenuType = null;
        target.fragmentRegisterPassword = null;
        target.fragmentRegisterTilPassword = null;
        target.fragmentRegisterConfirmPassword = null;
        target.fragmentRegisterTilConfirmPassword = null;
        target.lfragmentRegisterRememberMeChbox = null;
        target.fragmentRegisterRegisterBtn = null;
        target.fragmentRegisterLoginHereBtn = null;

        // Each listener is removed before its reference is dropped. The anonymous listeners
        // capture target, so leaving them attached would keep the fragment reachable from the
        // views.
        backImgView.setOnClickListener(null);
        backImgView = null;
        photoBtnView.setOnClickListener(null);
        photoBtnView = null;
        rememberMeView.setOnClickListener(null);
        rememberMeView = null;
        registerBtnView.setOnClickListener(null);
        registerBtnView = null;
        loginHereView.setOnClickListener(null);
        loginHereView = null;
    }
}
