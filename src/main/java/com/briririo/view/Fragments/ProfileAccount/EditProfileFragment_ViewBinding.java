/*
 * Connects the layout's views to EditProfileFragment's fields and sends its seven button clicks to
 * the fragment's onClick. The constructor looks up each required view by id, casts it to the
 * field's type and stores it on the fragment. The clickable views are also kept here so that
 * unbind can remove their listeners. unbind clears every bound fragment field and every listener,
 * and a second call throws.
 */
package com.briririo.view.Fragments.ProfileAccount;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class EditProfileFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. It is set to null by unbind, which is how a repeated unbind is
     * detected.
     */
    public EditProfileFragment target;
    /**
     * Clickable views are held here as well as on the fragment, so their listeners can still be
     * detached after the fragment fields are cleared.
     */
    public View backButtonView;
    public View coverButtonView;
    public View userImageButtonView;
    public View userNameButtonView;
    public View emailButtonView;
    public View phoneButtonView;
    public View passwordButtonView;

    public EditProfileFragment_ViewBinding(final EditProfileFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout, and the text names the
        // field and method for that error. The lookup and cast are separate because the untyped
        // reference is also kept for the listener.
        view = Utils.findRequiredView(source, R.id.fragment_setting_profile_back_btn, "field 'fragmentSettingProfileBackBtn' and method 'onClick'");
        target.fragmentSettingProfileBackBtn = Utils.castView(view, R.id.fragment_setting_profile_back_btn, "field 'fragmentSettingProfileBackBtn'", ImageView.class);
        backButtonView = view;
        // DebouncingOnClickListener drops rapid repeat clicks and passes the rest to the
        // fragment's onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Display-only views need just the typed lookup and get no listener.
        target.FragmentEditProfileCoverImg = Utils.findRequiredViewAsType(source, R.id.Fragment_edit_profile_cover_img, "field 'FragmentEditProfileCoverImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.fragment_edit_profile_edit_cover_bt, "field 'fragmentEditProfileEditCoverBt' and method 'onClick'");
        target.fragmentEditProfileEditCoverBt = Utils.castView(view, R.id.fragment_edit_profile_edit_cover_bt, "field 'fragmentEditProfileEditCoverBt'", ImageView.class);
        coverButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The avatar view is bound as a CircleImageView, matching the type of its field.
        target.fragmentHomeAccountProfilePhotoCircularImageView = Utils.findRequiredViewAsType(source, R.id.fragment_home_account_profile_photo_circularImageView, "field 'fragmentHomeAccountProfilePhotoCircularImageView'", CircleImageView.class);
        view = Utils.findRequiredView(source, R.id.fragment_edit_profile_edit_userImage_bt, "field 'fragmentEditProfileEditUserImageBt' and method 'onClick'");
        target.fragmentEditProfileEditUserImageBt = Utils.castView(view, R.id.fragment_edit_profile_edit_userImage_bt, "field 'fragmentEditProfileEditUserImageBt'", ImageView.class);
        userImageButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.FragmentEditProfileNameTv = Utils.findRequiredViewAsType(source, R.id.Fragment_Edit_Profile_name_tv, "field 'FragmentEditProfileNameTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fragment_edit_profile_edit_userName_bt, "field 'fragmentEditProfileEditUserNameBt' and method 'onClick'");
        target.fragmentEditProfileEditUserNameBt = Utils.castView(view, R.id.fragment_edit_profile_edit_userName_bt, "field 'fragmentEditProfileEditUserNameBt'", ImageView.class);
        userNameButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.FragmentEditProfileEmailTv = Utils.findRequiredViewAsType(source, R.id.Fragment_Edit_Profile_email_tv, "field 'FragmentEditProfileEmailTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fragment_edit_profile_edit_email_bt, "field 'fragmentEditProfileEditEmailBt' and method 'onClick'");
        target.fragmentEditProfileEditEmailBt = Utils.castView(view, R.id.fragment_edit_profile_edit_email_bt, "field 'fragmentEditProfileEditEmailBt'", ImageView.class);
        emailButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.FragmentEditProfilePhoneTv = Utils.findRequiredViewAsType(source, R.id.Fragment_Edit_Profile_phone_tv, "field 'FragmentEditProfilePhoneTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fragment_edit_profile_edit_phone_bt, "field 'fragmentEditProfileEditPhoneBt' and method 'onClick'");
        target.fragmentEditProfileEditPhoneBt = Utils.castView(view, R.id.fragment_edit_profile_edit_phone_bt, "field 'fragmentEditProfileEditPhoneBt'", ImageView.class);
        phoneButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.FragmentEditProfilePasswordTv = Utils.findRequiredViewAsType(source, R.id.Fragment_Edit_Profile_password_tv, "field 'FragmentEditProfilePasswordTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fragment_edit_profile_edit_password_bt, "field 'fragmentEditProfileEditPasswordBt' and method 'onClick'");
        target.fragmentEditProfileEditPasswordBt = Utils.castView(view, R.id.fragment_edit_profile_edit_password_bt, "field 'fragmentEditProfileEditPasswordBt'", ImageView.class);
        passwordButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

    }

    @Override
    public void unbind() {
        EditProfileFragment target = this.target;
        // A repeated unbind fails at once and does not work on fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so this binding no longer references the fragment.
        this.target = null;

        // Nulling the fragment's view fields lets the old view tree be released while the fragment
        // instance lives on.
        target.fragmentSettingProfileBackBtn = null;
        target.FragmentEditProfileCoverImg = null;
        target.fragmentEditProfileEditCoverBt = null;
        target.fragmentHomeAccountProfilePhotoCircularImageView = null;
        target.fragmentEditProfileEditUserImageBt = null;
        target.FragmentEditProfileNameTv = null;
        target.fragmentEditProfileEditUserNameBt = null;
        target.FragmentEditProfileEmailTv = null;
        target.fragmentEditProfileEditEmailBt = null;
        target.FragmentEditProfilePhoneTv = null;
        target.fragmentEditProfileEditPhoneBt = null;
        target.FragmentEditProfilePasswordTv = null;
        target.fragmentEditProfileEditPasswordBt = null;

        // Removing the listeners stops the old views from calling onClick on the fragment after
        // unbind.
        backButtonView.setOnClickListener(null);
        backButtonView = null;
        coverButtonView.setOnClickListener(null);
        coverButtonView = null;
        userImageButtonView.setOnClickListener(null);
        userImageButtonView = null;
        userNameButtonView.setOnClickListener(null);
        userNameButtonView = null;
        emailButtonView.setOnClickListener(null);
        emailButtonView = null;
        phoneButtonView.setOnClickListener(null);
        phoneButtonView = null;
        passwordButtonView.setOnClickListener(null);
        passwordButtonView = null;

    }
}
