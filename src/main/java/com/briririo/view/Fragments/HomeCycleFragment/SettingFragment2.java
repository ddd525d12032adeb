/*
 * Runs the settings screen of the home flow. It inflates the layout, stores a bearer header in
 * shared auth state and looks up the navigation controller. It lets the binding class fill the
 * view fields, then shows the stored user's name and photo and runs a chain of device checks.
 * After that, clicks go either to navigation destinations, to share and rate intents, or to a
 * log-out confirmation dialog. The view fields and navController must be set in onCreateView
 * before any click handler runs, because every handler reads them.
 */
package com.briririo.view.Fragments.HomeCycleFragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.navigation.NavController;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.briririo.utils.AppUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import app.support.AppConfig;
import app.support.AuthState;
import app.support.BaseFragment;
import support.CancelClickListener;
import app.support.DeviceSecurityUtils;
import app.support.EventLogger;
import support.LogOutClickListener;
import support.ResultListener;
import app.support.NavigationHelper;
import app.support.SecurityCheckActivity;
import app.support.WinnerData;

public class SettingFragment2 extends BaseFragment implements ResultListener {

    /**
     * Each bound field is non-private so the binding class in this package can assign it directly,
     * and it is nulled again on unbind.
     */
    @BindView(R.id.fragment_setting_profile_photo_circularImageView)
    public CircleImageView fragmentSettingProfilePhotoCircularImageView;
    @BindView(R.id.fragment_setting_profile_name_tv)
    public TextView fragmentSettingProfileNameTv;
    @BindView(R.id.fragment_setting_All_Pdf_Category_tv)
    public TextView fragmentSettingAllPdfCategoryTv;
    @BindView(R.id.fragment_setting_Edit_Profile_tv)
    public TextView fragmentSettingEditProfileTv;
    @BindView(R.id.fragment_setting_Contact_Us_tv)
    public TextView fragmentSettingContactUsTv;
    @BindView(R.id.fragment_setting_About_Us_tv)
    public TextView fragmentSettingAboutUsTv;
    @BindView(R.id.fragment_setting_Share_App_tv)
    public TextView fragmentSettingShareAppTv;
    @BindView(R.id.fragment_setting_Rate_App_tv)
    public TextView fragmentSettingRateAppTv;
    @BindView(R.id.fragment_setting_Sign_Out_tv)
    public TextView fragmentSettingSignOutTv;
    @BindView(R.id.fragment_setting_my_favourite_post_tv)
    public TextView fragmentSettingMyFavouritePostTv;
    @BindView(R.id.setting_fragment_nested_ly)
    public NestedScrollView settingFragmentNestedLy;
    /**
     * Set once in onCreateView and used by every navigation handler and by navigateToAllCards.
     */
    public NavController navController;
    /**
     * Loaded from the context each time the view is created, and may be null when no user data is
     * stored.
     */
    public WinnerData user;



    /**
     * The framework re-creates fragments through this no-argument constructor, so no state can be
     * passed in here.
     */
    public SettingFragment2() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_setting2, container, false);
        // Writes a static field, so every later reader of AuthState.authorization sees this saved
        // token with the "Bearer " prefix.
        AuthState.authorization = "Bearer " + getSavedValue("authoToken_owner");
        navController = NavigationHelper.findNavController(getActivity(), R.id.home_activity_fragment_normal);
        // Binding has to happen before the lines below, which write to the name TextView and the
        // photo view through the bound fields.
        ButterKnife.bind(this, view);
        setUpFragment();
        homeActivity.updateConnectionState();
        user = EventLogger.getUserDataFromContext(getContext());
        // With no stored user, the name and photo keep whatever the layout shows by default.
        if (user != null) {
            String name = user.getName();
            fragmentSettingProfileNameTv.setText(name);

            if (user.getImage() != null) {
                // The stored image value is appended to the base URL, so a base ending in
                // "/images/" and an image "u1.jpg" give ".../images/u1.jpg".
                String imageUrl = AppConfig.imageBaseUrl + user.getImage();
                AppUtils.loadCircleImage(fragmentSettingProfilePhotoCircularImageView, imageUrl, getContext());
            }

        }


        int flags = getActivity().getWindow().getAttributes().flags;
        boolean securityCheckEnabled = SecurityCheckActivity.checksEnabled;
        // The first device check that matches shows the dialog
        if (DeviceSecurityUtils.isVirtualDevice()) {
            DeviceSecurityUtils.showBluetoothDialog(getContext());
        } else if (DeviceSecurityUtils.isEmulator()) {
            DeviceSecurityUtils.showBluetoothDialog(getContext());
        } else if (DeviceSecurityUtils.isBluetoothEnabled()) {
            DeviceSecurityUtils.showBluetoothDialog(getContext());

        } else if (DeviceSecurityUtils.isWhitelistedDevice()
        ) {
            DeviceSecurityUtils.showBluetoothDialog(getActivity());
        } else if (DeviceSecurityUtils.hasBluestacksSharedFolder()) {
            DeviceSecurityUtils.showBluetoothDialog(getContext());
        } else if (DeviceSecurityUtils.isContextCheckPassed(getContext())
        ) {
            DeviceSecurityUtils.showBluetoothDialog(getContext());

        } else if (DeviceSecurityUtils.isSignatureValid(getContext(), this.getClass())) {
            DeviceSecurityUtils.showBluetoothDialog(getContext());
        }
        return view;

    }

    /**
     * This clears the shared packageCheckEnabled flag before navigating, so the flag is already
     * false when the cards destination opens.
     */
    public void navigateToAllCards() {
        SecurityCheckActivity.packageCheckEnabled = false;
        navController.navigate(R.id.allCardsFragment, null, null);


    }

    /** Nothing on this screen is fetched to retry. */
    @Override
    public void onRetry(String tag) {
    }

    /**
     * Each listed id gets a listener in the binding class that forwards the clicked view here, and
     * the switch below tells them apart by id.
     */
    @OnClick({R.id.fragment_setting_Quiz_post_tv, R.id.fragment_setting_profile_photo_circularImageView, R.id.fragment_setting_Edit_Profile_tv, R.id.fragment_setting_Contact_Us_tv, R.id.fragment_setting_About_Us_tv, R.id.fragment_setting_Share_App_tv, R.id.fragment_setting_Rate_App_tv, R.id.fragment_setting_Sign_Out_tv, R.id.fragment_setting_All_Pdf_Category_tv, R.id.fragment_setting_my_favourite_post_tv})
    public void onClick(View view) {
        int viewId = view.getId();
        // An id that matches no case does nothing.
        switch (viewId) {
            case R.id.fragment_setting_Quiz_post_tv:
                navController.navigate(R.id.examCategoryFragment2, null, null);
                break;
            case R.id.fragment_setting_All_Pdf_Category_tv:
                navController.navigate(R.id.allPdfFragment, null, null);
                break;
            case R.id.fragment_setting_Edit_Profile_tv:
                navController.navigate(R.id.editProfileFragment, null, null);
                break;
            case R.id.fragment_setting_Contact_Us_tv:
                navController.navigate(R.id.aboutUsFragment, null, null);
                break;
            case R.id.fragment_setting_About_Us_tv:
                navController.navigate(R.id.aboutAppFragment2, null, null);
                break;
            case R.id.fragment_setting_Share_App_tv:
                // A plain-text send intent wrapped in a chooser, so the user picks the target app
                // each time.
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                // The body is a leading line break, a short line of text and then the store URL
                // from shared auth state.
                String body = "\n Our app  \n" + AuthState.storeUrl;
                // FLAG_ACTIVITY_NEW_DOCUMENT lets the chosen target open as its own entry in the
                // recents list.
                share.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                String subject = "Test";
                share.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
                share.putExtra(android.content.Intent.EXTRA_TEXT, body);
                startActivity(Intent.createChooser(share, "Test"));
                break;
            case R.id.fragment_setting_Rate_App_tv:
                // Opens the same store URL that the share text carries, using a view intent.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AuthState.storeUrl)));
                break;
            case R.id.fragment_setting_Sign_Out_tv:
                try {
                    // The dialog is created first and then set up through the dialog's own
                    // setters, so the message and buttons are attached to the dialog instead of
                    // the builder.
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    AlertDialog dialog = builder.create();

                    dialog.setMessage("Are you sure you want log out ?");
                    // Being cancelable, the dialog closes on the back key without calling either
                    // button listener.
                    dialog.setCancelable(true);
                    // The positive button hands this fragment to the log-out listener, and the
                    // negative one also gets the dialog itself.
                    dialog.setButton(DialogInterface.BUTTON_POSITIVE, "Log Out", new LogOutClickListener(this));
                    dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", new CancelClickListener(this, dialog));
                    dialog.show();
                } catch (Exception e) {
                }

                break;
            case R.id.fragment_setting_my_favourite_post_tv:
                navController.navigate(R.id.allMyFavouritePostFragment, null, null);
                break;
            case R.id.fragment_setting_profile_photo_circularImageView:
                navController.navigate(R.id.myProfileFragment, null, null);

                break;
        }

    }

    /**
     * The binding looks this button up in the fragment's own inflated view, so the fragment layout
     * must contain it, or binding fails.
     */
    @OnClick(R.id.activity_home_chat_float_btn)
    public void onClick() {
        navController.navigate(R.id.chatFragment2, null, null);
    }

}
