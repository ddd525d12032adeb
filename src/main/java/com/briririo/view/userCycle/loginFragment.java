/*
 * Collects an email and password, validates them, runs a chain of device checks, settles on a
 * device identifier and sends a login request through a shared view model. onCreateView binds the
 * views through ButterKnife, fills inputLayouts for the validator, loads the stored messaging
 * token and registers two observers on the view model's live data, so it has to run before any
 * click is handled. A login click passes through field validation, then the device checks, then
 * identifier selection, and only when every step passes does performLogin build the request. The
 * other two buttons swap in the forgot-password or sign-up fragment in the same container.
 */
package com.briririo.view.userCycle;

import android.view.Gravity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.provider.Settings;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.briririo.utils.AppUtils;
import com.briririo.view.ViewModel.ViewModelUser;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.support.ApiClient;
import app.support.AppConfig;
import app.support.BaseFragment;
import app.support.DeviceSecurityUtils;
import app.support.EventLogger;
import app.support.FormValidator;
import app.support.ForgotPasswordFragment;
import app.support.LoginRequest;
import app.support.LoginResponse;
import app.support.LoginResultObserver;
import app.support.ProfileInfoObserver;
import app.support.SessionGuard;

import retrofit2.Call;

public class loginFragment extends BaseFragment {

    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.fragment_login_email_etd)
    public TextInputEditText fragmentLoginEmailEtd;
    @BindView(R.id.fragment_login_til_email)
    public TextInputLayout fragmentLoginTilEmail;
    @BindView(R.id.fragment_login_password_edt)
    public TextInputEditText fragmentLoginPasswordEdt;
    @BindView(R.id.fragment_login_til_password)
    public TextInputLayout fragmentLoginTilPassword;
    @BindView(R.id.fragment_login_forget_pass_btn)
    public TextView fragmentLoginForgetPassBtn;
    @BindView(R.id.fragment_login_login_btn)
    public Button fragmentLoginLoginBtn;
    @BindView(R.id.fragment_login_register_btn)
    public TextView fragmentLoginRegisterBtn;
    /**
     * Filled from the input layouts at each performLogin call, not as the user types.
     */
    public String email, password;
    /**
     * Holds the email and password layouts in that order, and FormValidator checks and clears
     * errors over this list.
     */
    public List<TextInputLayout> inputLayouts = new ArrayList<>();
    public ViewModelUser userViewModel;
    /**
     * Loaded from EventLogger under USER_FireBase_TOKEN. It may be null or empty, is loaded again
     * before a login attempt when so, and is sent as the request token.
     */
    public String firebaseToken;


    @Override
    public void onBackPressed() {
        // Back closes the whole hosting activity instead of returning to an earlier fragment.
        getActivity().finish();
    }


    /**
     * Reads the current text of both fields and packs it with the given device identifier and the
     * token into a LoginRequest. The Retrofit call is handed to the view model unexecuted,
     * together with the password, and results come back through the observers registered in
     * onCreateView, so the views and userViewModel must already be set.
     */
    public final void performLogin(String MAC)
    {
        email = fragmentLoginTilEmail.getEditText().getText().toString();
        password = fragmentLoginTilPassword.getEditText().getText().toString();
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setEmail(email);
        loginRequest.setDeviceId(MAC);
        loginRequest.setPassword(password);
        loginRequest.setToken(firebaseToken);
        Call<LoginResponse> respons = ApiClient.getService(getContext()).userLogin(loginRequest);
        userViewModel.setGeneralLoginAndUpdateProfile(getActivity(), respons, password, true, true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_login, container, false);
        ButterKnife.bind(this, view);
        // Cleared before refilling so a recreated view does not leave duplicate layouts in the
        // list.
        inputLayouts.clear();
        inputLayouts.add(fragmentLoginTilEmail);
        inputLayouts.add(fragmentLoginTilPassword);
        // Forces the default typeface on the password field and masks its characters.
        fragmentLoginTilPassword.getEditText().setTypeface(Typeface.DEFAULT);
        fragmentLoginTilPassword.getEditText().setTransformationMethod(new PasswordTransformationMethod());
        firebaseToken  = EventLogger.getString(getActivity(), "USER_FireBase_TOKEN");

        // A missing or empty token, or an exception while checking it, creates a SessionGuard for
        // the activity, while a present token does nothing here.
        try
        {
            if(firebaseToken!=null && firebaseToken.length()>0){}
            else
                new SessionGuard(getActivity());
        }
        catch (Exception e)
        {
            new SessionGuard(getActivity());
        }

        // Both observers follow the view's lifecycle owner, so they stop when the view is
        // destroyed and are registered again when it is recreated. The second lookup returns the
        // same instance, scoped to this fragment.
        userViewModel = ViewModelProviders.of(this).get(ViewModelUser.class);
        userViewModel.makeGeneralLoginAndUpdateProfile().observe(this.getViewLifecycleOwner(), new LoginResultObserver(this));
        userViewModel = ViewModelProviders.of(this).get(ViewModelUser.class);
        userViewModel.makeGeneralgetProfileinfo().observe(this.getViewLifecycleOwner(), new ProfileInfoObserver(this));

        // Resets the shared loginInProgress flag each time the view is created.
        AppConfig.loginInProgress = false;
        return view;
    }


    @OnClick({R.id.fragment_login_forget_pass_btn, R.id.fragment_login_login_btn, R.id.fragment_login_register_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fragment_login_forget_pass_btn:
                AppUtils.replaceFragmentWithAnimation(getActivity().getSupportFragmentManager(), R.id.user_activity_fram, new ForgotPasswordFragment(), "b");
                break;
            case R.id.fragment_login_login_btn:

                // Earlier errors are cleared first so only this attempt's failures show. Empty
                // fields are reported before a short password, so with both fields empty only the
                // empty warning appears.
                FormValidator.clearErrors(inputLayouts);
                if (!FormValidator.checkAllFilled(inputLayouts, getString(R.string.empty))) {
                    AppUtils.showCookieBarDefault(getString(R.string.warning), getString(R.string.empty), getActivity()
                            , R.color.red2, Gravity.TOP);
                }
                else if (!FormValidator.checkMinLength(fragmentLoginTilPassword, 4, getString(R.string.invalid_password))) {
                    // The password needs at least 4 characters, so "abc" stops here with the
                    // invalid-password bar.
                    AppUtils.showCookieBarDefault(getString(R.string.warning), getString(R.string.invalid_password), getActivity()
                            , R.color.red2, Gravity.TOP);
                }
                else {
                    boolean isSecure = false;
                    // True when the window carries FLAG_SECURE, which blocks screenshots and
                    // screen recording.
                    isSecure = (getActivity().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;
                    boolean debugMode = AppConfig.debugMode;

                    // The checks run in this order, and the first that returns true shows the
                    // dialog and ends the attempt without a request. Login goes ahead only when
                    // every check returns false and, if secureScreenRequired is set, the window is
                    // secure.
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
                    } else if (AppConfig.secureScreenRequired && isSecure == false) {
                        DeviceSecurityUtils.showBluetoothDialog(getContext());
                    } else if (DeviceSecurityUtils.isSignatureValid(getContext(), this.getClass())) {
                        DeviceSecurityUtils.showBluetoothDialog(getContext());
                    } else {

                        String mac =null;
                        // Holds Settings.Secure.ANDROID_ID, which can be null.
                        mac=   Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);

                        // Loads the token again in case it was not stored yet when the view was
                        // created.
                        if(firebaseToken==null ||firebaseToken.length()<=0)
                            firebaseToken  = EventLogger.getString(getActivity(), "USER_FireBase_TOKEN");

                        // A stored identifier takes precedence so the same value is sent on every
                        // login, and a stored text of "null" counts as none.
                        String savedMac = loadString("MAC");
                        if (savedMac.matches("null") || "" == savedMac) {
                            // Fallback order when nothing is stored: Android ID, then
                            // getMacAddress, then a random UUID. Whichever is chosen is saved
                            // under MAC.
                            if (mac != null && mac != "") {
                                saveString("MAC", mac);
                            } else {
                                mac = getMacAddress();
                                // The text "false" from getMacAddress is treated as no
                                // identifier.
                                if (!mac.matches("false") && mac != "")
                                    saveString("MAC", mac);
                                else {
                                    mac = UUID.randomUUID().toString();

                                    if (mac == "" || mac == null) {
                                        showCookieBar(getString(R.string.error), getString(R.string.ContactWithAdmins)
                                                , R.color.red2, 80);

                                        Toast.makeText(getContext(), "This mobile does not support security in the application"
                                                , Toast.LENGTH_SHORT).show();
                                        // break leaves the switch, so performLogin is not called.
                                        break;
                                    } else
                                        saveString("MAC", mac);
                                }
                            }

                        } else {
                            mac = savedMac;
                        }
                        // Sends the request with the chosen or stored identifier.
                        performLogin(mac);
                    }
                }
                break;

            case R.id.fragment_login_register_btn:

                // Replaces the login fragment in user_activity_fram with sign-up, using the same
                // tag as forgot-password.
                AppUtils.replaceFragmentWithAnimation(getActivity().getSupportFragmentManager(), R.id.user_activity_fram, new SignUpFragment(), "b");
                break;
        }
    }

}
