/*
 * Shows the signed-in user's profile screen. When the view is created it inflates the layout and
 * stores a bearer token, built from a saved value, in the shared auth state. It then binds views
 * through ButterKnife, hides the host's bottom navigation, and fills in the name, phone, account
 * type, profile image and cover image from the stored user data. The cards list gets a one-column
 * grid and no adapter. The view creation then runs a chain of DeviceSecurityUtils checks that may
 * show a dialog. Both the back button view and the onBackPressed hook navigate to the settings
 * destination.
 */
package com.briririo.view.Fragments.ProfileAccount;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.briririo.utils.AppUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import app.support.AppConstants;
import app.support.AuthState;
import app.support.BaseFragment;
import app.support.DeviceSecurityUtils;
import app.support.EventLogger;
import app.support.NavigationHelper;
import app.support.WinnerData;

public class MyProfileFragment extends BaseFragment {

    /**
     * Copied from the stored profile in onCreateView, which is the only place they are written.
     */
    public String userPhone, userName, accountType;

    /**
     * Looked up from the activity's normal home host container in onCreateView; onClick and
     * onBackPressed use it, so they depend on onCreateView having run first.
     */
    public NavController navController;
    /**
     * User record read once per view creation from EventLogger.getUserData.
     */
    public WinnerData profile;

    /**
     * This and the other annotated views are filled by MyProfileFragment_ViewBinding when
     * ButterKnife.bind runs, and are set back to null on unbind.
     */
    @BindView(R.id.fragment_my_profile_more_btu)
    public ImageView fragmentMyProfileMoreBtu;


    @BindView(R.id.fragment_my_profile_back_btn)
    public ImageView fragmentMyProfileBackBtn;

    @BindView(R.id.Fragment_edit_profile_cover_img)
    public ImageView FragmentEditProfileCoverImg;

    @BindView(R.id.fragment_my_profile_photo_circularImageView)
    public CircleImageView fragmentMyProfilePhotoCircularImageView;


    @BindView(R.id.fragment_my_profile_numbOfFollow)
    public TextView fragmentMyProfileNumbOfFollow;

    @BindView(R.id.fragment_my_profile_addphoto_and_status)
    public LinearLayout fragmentMyProfileAddphotoAndStatus;

    @BindView(R.id.fragment_my_profile_cards_rv)
    public RecyclerView fragmentMyProfileCardsRv;


    @BindView(R.id.type)
    public TextView type;

    @BindView(R.id.phone_number)
    public TextView phoneNumber;

    @BindView(R.id.textView)
    public TextView textView;

    /**
     * The public no-argument constructor lets the framework recreate the fragment.
     */
    public MyProfileFragment() {
        new ArrayList<>();
    }

    /**
     * Five views send their clicks here through the binding's debouncing listeners, but only the
     * back button has a case, so clicks on the other four do nothing.
     */
    @OnClick({R.id.fragment_my_profile_more_btu, R.id.fragment_my_profile_back_btn, R.id.Fragment_edit_profile_cover_img,
            R.id.fragment_my_profile_photo_circularImageView, R.id.fragment_my_profile_addphoto_and_status})

    public void onClick(View view) {

        switch (view.getId()) {


            case R.id.fragment_my_profile_back_btn:
                navController.navigate(R.id.settingFragment2);
                break;


        }

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_profile, container, false);

        // The token saved under this key gets a "Bearer " prefix in the shared auth state; for
        // example, a saved value abc becomes "Bearer abc".
        String tokenAPI = getSavedValue("authoToken_owner");
        AuthState.authToken = "Bearer " + tokenAPI;
        navController = NavigationHelper.getNavController(this.getActivity(), R.id.home_activity_fragment_normal);


        // Binding has to happen before any annotated field is used below, because those fields are
        // null until this call.
        ButterKnife.bind(this, view);

        initToasts();

        // homeActivity comes from BaseFragment; the bottom navigation stays hidden while this
        // screen is shown.
        homeActivity.hideBottomNav();

            profile = EventLogger.getUserData(getActivity());
            userName = profile.getName();
            userPhone = profile.getPhone();
            accountType = profile.getAccountType();
            phoneNumber.setText(userPhone);
            type.setText(accountType);
            textView.setText(userName);

            // Each image loads only when its path is present; the path is trimmed and appended to
            // the shared image base URL, so " x.png " becomes imageBaseUrl followed by "x.png".
            if(profile.getProfileImage()!=null) {
                String ProfileImage = AppConstants.imageBaseUrl + profile.getProfileImage().trim();
                AppUtils.loadCircleImage(fragmentMyProfilePhotoCircularImageView, ProfileImage, getContext());
            }
            if(profile.getCoverImage()!=null){
                String coverImage = AppConstants.imageBaseUrl + profile.getCoverImage().trim();
                AppUtils.loadImageWithAppPlaceholder(FragmentEditProfileCoverImg, coverImage, getContext());
            }


            // A span count of 1 makes the grid a single column, and the null adapter leaves the
            // list empty.
            GridLayoutManager mLayoutManager= new GridLayoutManager(getContext(), 1);
            fragmentMyProfileCardsRv.setLayoutManager(mLayoutManager);
            fragmentMyProfileCardsRv.setAdapter(null);




        int flags = getActivity().getWindow().getAttributes().flags;

        // the first device check that trips shows the dialog
        if (DeviceSecurityUtils.isVirtualDevice()) {
            DeviceSecurityUtils.showBluetoothDialog(getContext());
        } else if (DeviceSecurityUtils.isEmulator()) {
            DeviceSecurityUtils.showBluetoothDialog(getContext());
        } else if (DeviceSecurityUtils.isBluetoothEnabled()) {
            DeviceSecurityUtils.showBluetoothDialog(getContext());
        } else if (DeviceSecurityUtils.isWhitelistedDevice()) {
            DeviceSecurityUtils.showBluetoothDialog(getActivity());
        } else if (DeviceSecurityUtils.hasBluestacksSharedFolder()) {
            DeviceSecurityUtils.showBluetoothDialog(getContext());
        } else if (DeviceSecurityUtils.isContextCheckPassed(getContext())) {
            DeviceSecurityUtils.showBluetoothDialog(getContext());
        } else if (DeviceSecurityUtils.isSignatureValid(getContext(),this.getClass())) {
            DeviceSecurityUtils.showBluetoothDialog(getContext());
        }



        return view;
    }

    @Override
    public void onBackPressed() {
        // Goes to the same destination as the back button case in onClick.
        navController.navigate(R.id.settingFragment2);
    }





}
