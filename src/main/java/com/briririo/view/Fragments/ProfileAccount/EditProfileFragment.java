/*
 * Shows the signed-in user's name, email, phone, avatar and cover, and sends edits of them to the
 * server. onCreateView binds the views, fills them from the locally stored user data, runs the
 * device checks, attaches observers to three ViewModelUser streams and builds the ImagePicker. The
 * text buttons open an EditProfileDialog for one field, and the fragment, as a
 * ProfileFieldListener, turns an edit into an updateProfile call in onProfileFieldEdited. The
 * image buttons set uploadType and start the picker, and uploadSelectedImage later reads
 * uploadType to choose the cover or the avatar endpoint. userName, userEmail and userPhone hold
 * the latest values because every profile update resends all three.
 */
package com.briririo.view.Fragments.ProfileAccount;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.briririo.Adapters.UserProfileAdapter.DismissDialogClickListener;
import com.briririo.utils.AppUtils;
import com.briririo.view.ViewModel.ViewModelUser;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import app.support.ApiClient;
import app.support.ApiConstants;
import app.support.ApiResponse2;
import app.support.AuthState;
import app.support.BaseFragment;
import app.support.DeviceSecurityUtils;
import app.support.EditProfileDialog;
import app.support.EditProfileDialogListener;
import app.support.EditProfileObserver;
import app.support.EventLogger;
import app.support.ImagePickedHandler;
import app.support.ImagePicker;
import app.support.ImageUploadObserver;
import app.support.MessageListener;
import app.support.NavigationHelper;
import app.support.ProfileFieldListener;
import app.support.ProfileImageClickListener;
import app.support.ProfileInfoObserver;
import app.support.WinnerData;

import retrofit2.Call;
import support.GeneralResponse;

/**
 * Implements MessageListener only nominally: onMessageReceived below ignores every message.
 */
public class EditProfileFragment extends BaseFragment  implements ProfileFieldListener, MessageListener {
    public NavController navController;
    @BindView(R.id.fragment_setting_profile_back_btn)
    public ImageView fragmentSettingProfileBackBtn;
    @BindView(R.id.Fragment_edit_profile_cover_img)
    public ImageView FragmentEditProfileCoverImg;
    @BindView(R.id.fragment_edit_profile_edit_cover_bt)
    public ImageView fragmentEditProfileEditCoverBt;
    @BindView(R.id.fragment_home_account_profile_photo_circularImageView)
    public CircleImageView fragmentHomeAccountProfilePhotoCircularImageView;
    @BindView(R.id.fragment_edit_profile_edit_userImage_bt)
    public ImageView fragmentEditProfileEditUserImageBt;

    @BindView(R.id.fragment_edit_profile_edit_userName_bt)
    public ImageView fragmentEditProfileEditUserNameBt;

    @BindView(R.id.Fragment_Edit_Profile_name_tv)
    public TextView FragmentEditProfileNameTv;

    @BindView(R.id.Fragment_Edit_Profile_email_tv)
    public TextView FragmentEditProfileEmailTv;

    @BindView(R.id.fragment_edit_profile_edit_email_bt)
    public ImageView fragmentEditProfileEditEmailBt;
    @BindView(R.id.fragment_edit_profile_edit_phone_bt)
    public ImageView fragmentEditProfileEditPhoneBt;

    @BindView(R.id.Fragment_Edit_Profile_phone_tv)
    public TextView FragmentEditProfilePhoneTv;

    @BindView(R.id.Fragment_Edit_Profile_password_tv)
    public TextView FragmentEditProfilePasswordTv;

    @BindView(R.id.fragment_edit_profile_edit_password_bt)
    public ImageView fragmentEditProfileEditPasswordBt;

    /**
     * Seeded in onCreateView from the stored user data and replaced after each edit. They stay
     * null when no stored user data exists.
     */
    public String userName;
    public String userPhone;
    public String userEmail;

    public String userToken;
    public ViewModelUser viewModel;
    public WinnerData userInfo;

    public String lastValue;
    static ArrayList<String> arrayImage = new ArrayList<>();

    /**
     * upload the picked image as cover or user image
     * **/
    public static void uploadSelectedImage(EditProfileFragment view, String filePathV) {

        // onClick sets uploadType before the picker opens. "cover", in any case, goes to the cover
        // endpoint, and every other value, including the initial empty string, goes to the user
        // image endpoint. For example, after a tap on the avatar button uploadType is "userImge",
        // which is not "cover", so uploadUserImage is used.
        if (view.uploadType.equalsIgnoreCase("cover")) {
            Call<GeneralResponse> updateCoverCall = ApiClient.getApi(view.getContext()).uploadUserCoverImge(filePathV);
            view.viewModel.setUpdateImageUserResponse(view.getActivity(), updateCoverCall, "Success UPdtate The imge of cover", true);
        } else {
            Call<GeneralResponse> imageCall = ApiClient.getApi(view.getContext()).uploadUserImage(filePathV);
            view.viewModel.setUpdateImageUserResponse(view.getActivity(), imageCall, "Success Udtate The Image of User", true);
        }

    }

    /**
     * Built at the end of onCreateView from the restored state. The lifecycle callbacks below
     * forward their data to it.
     */
    public ImagePicker imagePicker;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the picker write its own state into the bundle, so builder.restoreState can read it
        // back on the next onCreateView.
        imagePicker.onSaveInstanceState(outState);
    }

    /**
     * image get from user
     * **/
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results of the picker's intent arrive at the fragment, and forwarding them is how the
        // picker receives the chosen image.
        imagePicker.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission answers asked for by the picker come back here too, so they are passed on to
        // it in the same way.
        imagePicker.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    @Override
    public void onBackPressed() {
        // Goes to the same destination as the on-screen back button in onClick.
        navController.navigate(R.id.settingFragment2, null, null);
    }


    /**
     * Each server update sends all three fields. The edited one takes newValue and the other two
     * come from userName, userEmail and userPhone. The edited one is also stored back into its
     * field, so later updates and dialogs use the latest value.
     */
    @Override
    public void onProfileFieldEdited(String fieldEdited, String newValue) {

        if (fieldEdited.equalsIgnoreCase("name")) {
            FragmentEditProfileNameTv.setText(newValue);
            userName = newValue;

            Call<GeneralResponse> profileCall = ApiClient.getApi(getContext()).updateProfile(userEmail, userPhone, newValue);
            viewModel.setUpdateProfileResponse(getActivity(), profileCall);
        }
        if (fieldEdited.equalsIgnoreCase("email")) {
            FragmentEditProfileEmailTv.setText(newValue);
            userEmail = newValue;

            Call<GeneralResponse> profileCallE = ApiClient.getApi(getContext()).updateProfile(newValue, userPhone, userName);
            viewModel.setUpdateProfileResponse(getActivity(), profileCallE);
        }
        if (fieldEdited.equalsIgnoreCase("phone")) {
            FragmentEditProfilePhoneTv.setText(newValue);
            userPhone = newValue;


            Call<GeneralResponse> profileCallPh = ApiClient.getApi(getContext()).updateProfile(userEmail, newValue, userName);
            viewModel.setUpdateProfileResponse(getActivity(), profileCallPh);
        }
        // A password edit only changes the label. No request is sent here and no field keeps the
        // value.
        if (fieldEdited.equalsIgnoreCase("password")) {
            FragmentEditProfilePasswordTv.setText(newValue);
        }


    }


    /**
     * Holds the last image target chosen in onClick, "cover" or "userImge", until the next image
     * button tap.
     */
    public String uploadType = "";

    @OnClick({R.id.fragment_edit_profile_edit_cover_bt, R.id.fragment_setting_profile_back_btn,
            R.id.fragment_edit_profile_edit_userImage_bt,
            R.id.fragment_edit_profile_edit_userName_bt,
            R.id.fragment_edit_profile_edit_email_bt,
            R.id.fragment_edit_profile_edit_password_bt,
            R.id.fragment_edit_profile_edit_phone_bt})
    public void onClick(View view) {
        // The image buttons record their target before pick() so that the later upload goes to the
        // right endpoint. Each text button passes its field key and current value to a new dialog,
        // and the password dialog gets null because no password is kept. The listener's second
        // argument is 0 for name and email and 1 for phone and password.
        switch (view.getId()) {
            case R.id.fragment_edit_profile_edit_cover_bt:
                uploadType = "cover";
                imagePicker.pick();
                break;
            case R.id.fragment_edit_profile_edit_userImage_bt:
                uploadType = "userImge";
                imagePicker.pick();
                break;
            case R.id.fragment_setting_profile_back_btn:
                navController.navigate(R.id.settingFragment2, null, null);

                break;
            case R.id.fragment_edit_profile_edit_userName_bt:
                EditProfileDialog editProfileDialog = new EditProfileDialog("name", userName, getActivity(), new EditProfileDialogListener(this, 0)
                );
                editProfileDialog.show(getActivity().getSupportFragmentManager(), "example");
                break;
            case R.id.fragment_edit_profile_edit_email_bt:
                EditProfileDialog editProfileDialog1 = new EditProfileDialog("email", userEmail, getActivity(), new EditProfileDialogListener(this,0));
                editProfileDialog1.show(getActivity().getSupportFragmentManager(), "example");
                break;
            case R.id.fragment_edit_profile_edit_phone_bt:
                EditProfileDialog editProfileDialog2 = new EditProfileDialog("phone", userPhone, getActivity(), new EditProfileDialogListener(this, 1)
                );
                editProfileDialog2.show(getActivity().getSupportFragmentManager(), "example");
                break;
            case R.id.fragment_edit_profile_edit_password_bt:
                EditProfileDialog editProfileDialog3 = new EditProfileDialog("password", null, getActivity(), new EditProfileDialogListener(this, 1)
                );
                editProfileDialog3.show(getActivity().getSupportFragmentManager(), "example");
                break;

        }
    }

    @Override
    public void onMessageReceived(String message) {

    }

    /***
     * read the stored token and request the profile info
     * **/
    public static void loadProfileInfo(EditProfileFragment view) {
        // Stores the saved token on the fragment and hands the profile-info call to the ViewModel.
        // It uses viewModel, so it can only work after onCreateView has created it.
        view.userToken = EventLogger.getString(view.getActivity(), "USER_TOKEN");
        Call<ApiResponse2> generalDatacall = ApiClient.getApi(view.getContext()).getAllprofileInfo();
        view.viewModel.getGeneralProfileinfo(view.getActivity(), generalDatacall);

    }


    /***
     * ask before changing the image
     * **/

    public static void showChangeImageDialog(EditProfileFragment view) {
        // The confirmation can be cancelled. Submit goes to ProfileImageClickListener, and Cancel
        // goes to DismissDialogClickListener, which receives the dialog itself. Any exception
        // while building or showing the dialog is swallowed, and then no dialog appears.
        try {
            AlertDialog.Builder badgeDialogBuilder = new AlertDialog.Builder(view.getActivity());
            final AlertDialog badgeDialog = badgeDialogBuilder.create();
            badgeDialog.setMessage("Are you sure you want change Image ?");
            badgeDialog.setCancelable(true);
            badgeDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Submit", new ProfileImageClickListener(view));
           badgeDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", new DismissDialogClickListener(view, badgeDialog));
            badgeDialog.show();
        } catch (Exception ignored) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_edit_profile, container, false);

        // Writes the shared static Authorization header from the saved owner token before this
        // fragment makes any request.
        AuthState.authHeader = "Bearer " + getSavedValue("authoToken_owner");
        navController = NavigationHelper.findNavController(getActivity(), R.id.home_activity_fragment_normal);
        // Views must be bound before setUpFragment runs and before the setters below touch the
        // fields.
        ButterKnife.bind(this, rootView);
        setUpFragment();
        homeActivity.updateConnectionState();

        // When no user data is stored, the three strings stay null, no image loads and the device
        // checks are skipped as well, because they sit inside this block.
        userInfo = EventLogger.getUserData(getActivity());
        if (userInfo != null) {
            userName = userInfo.getName();
            FragmentEditProfileNameTv.setText(userName);
            userPhone = userInfo.getPhone();
            FragmentEditProfilePhoneTv.setText(userPhone);
            userEmail = userInfo.getEmail();
            FragmentEditProfileEmailTv.setText(userEmail);

            if (userInfo.getImage() != null) {
                // The stored path is trimmed and appended to BASE_URL. For example, " img/a.png "
                // becomes BASE_URL + "img/a.png". A null path leaves the view untouched.
                String imgUrl = ApiConstants.BASE_URL + userInfo.getImage().trim();
                AppUtils.loadCircleImage(fragmentHomeAccountProfilePhotoCircularImageView, imgUrl, getContext());
            }
            if (userInfo.getCover() != null) {
                String imgUrl = ApiConstants.BASE_URL + userInfo.getCover().trim();
                AppUtils.loadImageWithAppPlaceholder(FragmentEditProfileCoverImg, imgUrl, getContext());
            }
            int flags = getActivity().getWindow().getAttributes().flags;
            // Stop the app when any of the device integrity checks fails.
            if (DeviceSecurityUtils.isDebuggerAttached()) {
                DeviceSecurityUtils.terminate(getContext());
            } else  if (DeviceSecurityUtils.isEmulator()) {
                DeviceSecurityUtils.terminate(getContext());

            }
            else if (DeviceSecurityUtils.isVirtualDevice()) {
                DeviceSecurityUtils.terminate(getContext());

            } else if (DeviceSecurityUtils.isRooted()) {
                // Only this branch passes the activity, not the context, to terminate.
                DeviceSecurityUtils.terminate(getActivity());

            } else if (DeviceSecurityUtils.isDebuggable()) {

                DeviceSecurityUtils.terminate(getContext());

            } else if (DeviceSecurityUtils.isHooked(getContext())) {
                DeviceSecurityUtils.terminate(getContext());

            } else if (DeviceSecurityUtils.isTampered(getContext(), this.getClass())) {
                DeviceSecurityUtils.terminate(getContext());

            }
        }

        // The ViewModel is scoped to the fragment. The observers are tied to the view lifecycle,
        // so they stop with the view and are added again on the next onCreateView.
        viewModel = ViewModelProviders.of(this).get(ViewModelUser.class);
        viewModel.makeImageUserAndForrgetPassResponse().observe(getViewLifecycleOwner(), new ImageUploadObserver(this));

        viewModel.makeUpdateProfile().observe(getViewLifecycleOwner(), new EditProfileObserver(this));
        viewModel.makeGeneralgetProfileinfo().observe(getViewLifecycleOwner(), new ProfileInfoObserver(this));

        // restoreState receives the bundle that onSaveInstanceState wrote; Android passes null on
        // first creation.
        ImagePicker.Builder builder = ImagePicker.with(EditProfileFragment.this).builder();
        builder.restoreState(savedInstanceState);
        imagePicker = builder.build(new ImagePickedHandler(EditProfileFragment.this));
        return rootView;
    }
}
