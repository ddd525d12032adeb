package com.briririo.view.userCycle;

import android.view.Gravity;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.briririo.utils.AppUtils;
import com.briririo.view.activities.login_activity.SignupViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.support.BaseFragment;
import app.support.FormValidator;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Sign-up screen: name, email, phone, account type and password sent through SignupViewModel;
 * a registered account goes back to the login screen.
 */
public class SignUpFragment extends BaseFragment {

    /**
     * Fields are bound by ButterKnife in onCreateView; none may be used before it runs.
     */
    public Toolbar toolbar;
    public ImageView fragmentRegisterBackImg;
    public CircleImageView fragmentRegisterPhotoCircularImageView;
    public ImageView fragmentRegisterPhotoCircularImageViewBtn;
    public TextInputEditText fragmentRegisterUserName;
    public TextInputLayout fragmentRegisterTilFullName;
    public TextInputEditText fragmentRegisterEmail;
    public TextInputLayout fragmentRegisterTilEmail;
    public TextInputEditText fragmentRegisterPhone;
    public TextInputLayout fragmentRegisterTilPhone;
    public AutoCompleteTextView fragmentRegisterTypeAuto;
    public TextInputLayout fragmentRegisterTilMenuType;
    public TextInputEditText fragmentRegisterPassword;
    public TextInputLayout fragmentRegisterTilPassword;
    public TextInputEditText fragmentRegisterConfirmPassword;
    public TextInputLayout fragmentRegisterTilConfirmPassword;
    public CheckBox lfragmentRegisterRememberMeChbox;
    public Button fragmentRegisterRegisterBtn;
    public TextView fragmentRegisterLoginHereBtn;
    public List<TextInputLayout> inputLayouts;
    public SignupViewModel signupViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register, container, false);
        ButterKnife.bind(this, view);
        // All six layouts are listed, so clearErrors and checkAllFilled cover every field, the
        // type menu included.
        inputLayouts = new ArrayList<>(Arrays.asList(fragmentRegisterTilFullName, fragmentRegisterTilEmail,
                fragmentRegisterTilPhone, fragmentRegisterTilMenuType, fragmentRegisterTilPassword, fragmentRegisterTilConfirmPassword));
        // The menu offers the entries of register_types; register() treats entry 1 as the
        // graduated choice.
        fragmentRegisterTypeAuto.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.register_types)));

        // The view model is scoped to this fragment, so it is shared by everything that asks for
        // it with this fragment as owner.
        signupViewModel = ViewModelProviders.of(this).get(SignupViewModel.class);
        // Observers are tied to the view's lifecycle, so they stop when the view is destroyed and
        // are not doubled when it is recreated.
        signupViewModel.showLoading.observe(getViewLifecycleOwner(), loading -> {
            if (loading) showProgressDialog(R.string.wait);
            else hideProgressDialog();
        });
        signupViewModel.registeredSuccessfully.observe(getViewLifecycleOwner(), done -> {
            // A successful registration pops this screen and returns to the one beneath it.
            if (done) getActivity().getSupportFragmentManager().popBackStack();
        });
        signupViewModel.errorSignup.observe(getViewLifecycleOwner(), message ->
                AppUtils.showCookieBar(getString(R.string.warning), message, getActivity(), R.color.red2, Gravity.TOP));
        signupViewModel.thrwableNetworkErro.observe(getViewLifecycleOwner(), this::handleError);
        return view;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fragment_register_back_img:
            case R.id.fragment_register_login_here_btn:
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.fragment_register_photo_circularImageView_btn:
                // Request code 1 is not checked in onActivityResult; any OK result with data is
                // taken as the photo.
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1);
                break;
            case R.id.fragment_register_register_btn:
                register();
                break;
        }
    }

    public void register() {
        // Old errors are cleared first, so only errors from this attempt remain shown.
        FormValidator.clearErrors(inputLayouts);
        String password = fragmentRegisterPassword.getText().toString();
        // Checks run in order: all filled, password of at least 4 characters, then matching
        // confirmation. Only the first failure is reported.
        if (!FormValidator.checkAllFilled(inputLayouts, getString(R.string.empty))) {
            AppUtils.showCookieBarDefault(getString(R.string.warning), getString(R.string.empty), getActivity(), R.color.red2, Gravity.TOP);
        } else if (!FormValidator.checkMinLength(fragmentRegisterTilPassword, 4, getString(R.string.invalid_password))) {
            AppUtils.showCookieBarDefault(getString(R.string.warning), getString(R.string.invalid_password), getActivity(), R.color.red2, Gravity.TOP);
        } else if (!password.equals(fragmentRegisterConfirmPassword.getText().toString())) {
            // A mismatch marks the confirmation field only; no cookie bar is shown.
            fragmentRegisterTilConfirmPassword.setError(getString(R.string.passwords_not_match));
        } else {
            String mac = loadString("MAC");
            // The device id is read only when the stored value is the text "null", then saved, so
            // later attempts send the same value.
            if (mac.equals("null")) {
                mac = Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
                saveString("MAC", mac);
            }
            // Only an exact match with entry 1 counts as graduated; any other text, typed or
            // chosen, gives false.
            boolean graduated = fragmentRegisterTypeAuto.getText().toString().equals(getResources().getStringArray(R.array.register_types)[1]);
            // Arguments in the order of WebServices.registerUser's form fields.
            signupViewModel.registerUser(fragmentRegisterEmail.getText().toString(), fragmentRegisterUserName.getText().toString(),
                    "", true, "", "", fragmentRegisterPhone.getText().toString(), graduated,
                    password, fragmentRegisterConfirmPassword.getText().toString(), mac);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or one without a URI leaves the photo unchanged.
        if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            fragmentRegisterPhotoCircularImageView.setImageURI(data.getData());
        }
    }
}
