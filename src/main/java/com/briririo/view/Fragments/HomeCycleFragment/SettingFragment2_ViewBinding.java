/*
 * Connects the settings fragment to its inflated layout in the ButterKnife style. The constructor
 * finds each required view under the root, casts it into the fragment's field and keeps its own
 * reference to every clickable view. It then installs a debouncing listener that forwards clicks
 * to the fragment's onClick(View), or to the no-argument onClick for the chat button. unbind
 * undoes all of this and may run only once per instance.
 */
package com.briririo.view.Fragments.HomeCycleFragment;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Built right after inflation with the fragment and its root view, and cleared through unbind when
 * the views go away.
 */
public class SettingFragment2_ViewBinding implements Unbinder {
    /**
     * Becomes null on unbind, which is how a second unbind is detected.
     */
    public SettingFragment2 target;

    /**
     * These references exist only so unbind can detach the listeners, and the quiz and chat views
     * have no matching field in the fragment.
     */
    public View profilePhotoView;
    public View allPdfCategoryView;
    public View editProfileView;
    public View contactUsView;
    public View aboutUsView;
    public View shareAppView;
    public View rateAppView;
    public View signOutView;
    public View myFavouritePostView;
    public View quizPostView;
    public View chatFloatButton;

    /**
     * Each required lookup throws when its id is missing from source, using the description string
     * in the message.
     */
    public SettingFragment2_ViewBinding(final SettingFragment2 target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.fragment_setting_profile_photo_circularImageView, "field 'fragmentSettingProfilePhotoCircularImageView' and method 'onClick'");
        target.fragmentSettingProfilePhotoCircularImageView = Utils.castView(view, R.id.fragment_setting_profile_photo_circularImageView, "field 'fragmentSettingProfilePhotoCircularImageView'", CircleImageView.class);
        profilePhotoView = view;
        // ButterKnife's debouncing listener drops clicks that arrive in quick succession, so a
        // double tap opens one destination, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The name view has no click handler, so its lookup and cast are done in one call.
        target.fragmentSettingProfileNameTv = Utils.findRequiredViewAsType(source, R.id.fragment_setting_profile_name_tv, "field 'fragmentSettingProfileNameTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fragment_setting_All_Pdf_Category_tv, "field 'fragmentSettingAllPdfCategoryTv' and method 'onClick'");
        target.fragmentSettingAllPdfCategoryTv = Utils.castView(view, R.id.fragment_setting_All_Pdf_Category_tv, "field 'fragmentSettingAllPdfCategoryTv'", TextView.class);
        allPdfCategoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_setting_Edit_Profile_tv, "field 'fragmentSettingEditProfileTv' and method 'onClick'");
        target.fragmentSettingEditProfileTv = Utils.castView(view, R.id.fragment_setting_Edit_Profile_tv, "field 'fragmentSettingEditProfileTv'", TextView.class);
        editProfileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_setting_Contact_Us_tv, "field 'fragmentSettingContactUsTv' and method 'onClick'");
        target.fragmentSettingContactUsTv = Utils.castView(view, R.id.fragment_setting_Contact_Us_tv, "field 'fragmentSettingContactUsTv'", TextView.class);
        contactUsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_setting_About_Us_tv, "field 'fragmentSettingAboutUsTv' and method 'onClick'");
        target.fragmentSettingAboutUsTv = Utils.castView(view, R.id.fragment_setting_About_Us_tv, "field 'fragmentSettingAboutUsTv'", TextView.class);
        aboutUsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_setting_Share_App_tv, "field 'fragmentSettingShareAppTv' and method 'onClick'");
        target.fragmentSettingShareAppTv = Utils.castView(view, R.id.fragment_setting_Share_App_tv, "field 'fragmentSettingShareAppTv'", TextView.class);
        shareAppView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_setting_Rate_App_tv, "field 'fragmentSettingRateAppTv' and method 'onClick'");
        target.fragmentSettingRateAppTv = Utils.castView(view, R.id.fragment_setting_Rate_App_tv, "field 'fragmentSettingRateAppTv'", TextView.class);
        rateAppView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_setting_Sign_Out_tv, "field 'fragmentSettingSignOutTv' and method 'onClick'");
        target.fragmentSettingSignOutTv = Utils.castView(view, R.id.fragment_setting_Sign_Out_tv, "field 'fragmentSettingSignOutTv'", TextView.class);
        signOutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_setting_my_favourite_post_tv, "field 'fragmentSettingMyFavouritePostTv' and method 'onClick'");
        target.fragmentSettingMyFavouritePostTv = Utils.castView(view, R.id.fragment_setting_my_favourite_post_tv, "field 'fragmentSettingMyFavouritePostTv'", TextView.class);
        myFavouritePostView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The scroll container is bound as a field only, with no listener.
        target.settingFragmentNestedLy = Utils.findRequiredViewAsType(source, R.id.setting_fragment_nested_ly, "field 'settingFragmentNestedLy'", NestedScrollView.class);
        // The quiz item only triggers a method, so only the view reference is kept here.
        view = Utils.findRequiredView(source, R.id.fragment_setting_Quiz_post_tv, "method 'onClick'");
        quizPostView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_home_chat_float_btn, "method 'onClick'");
        chatFloatButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The chat button goes to the no-argument overload instead of the id switch.
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        SettingFragment2 target = this.target;
        // A second call finds target already null and throws, so the release below runs only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's fields keeps the fragment from holding on to views of a layout
        // that has been destroyed.
        target.fragmentSettingProfilePhotoCircularImageView = null;
        target.fragmentSettingProfileNameTv = null;
        target.fragmentSettingAllPdfCategoryTv = null;
        target.fragmentSettingEditProfileTv = null;
        target.fragmentSettingContactUsTv = null;
        target.fragmentSettingAboutUsTv = null;
        target.fragmentSettingShareAppTv = null;
        target.fragmentSettingRateAppTv = null;
        target.fragmentSettingSignOutTv = null;
        target.fragmentSettingMyFavouritePostTv = null;
        target.settingFragmentNestedLy = null;

        // Each anonymous listener captures the fragment, so it is removed here to stop a view from
        // keeping the fragment reachable.
        profilePhotoView.setOnClickListener(null);
        profilePhotoView = null;
        allPdfCategoryView.setOnClickListener(null);
        allPdfCategoryView = null;
        editProfileView.setOnClickListener(null);
        editProfileView = null;
        contactUsView.setOnClickListener(null);
        contactUsView = null;
        aboutUsView.setOnClickListener(null);
        aboutUsView = null;
        shareAppView.setOnClickListener(null);
        shareAppView = null;
        rateAppView.setOnClickListener(null);
        rateAppView = null;
        signOutView.setOnClickListener(null);
        signOutView = null;
        myFavouritePostView.setOnClickListener(null);
        myFavouritePostView = null;
        quizPostView.setOnClickListener(null);
        quizPostView = null;
        chatFloatButton.setOnClickListener(null);
        chatFloatButton = null;
    }
}
