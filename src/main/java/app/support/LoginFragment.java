/*
 * Shows a login form, validates the email and password, picks a persistent device identifier and
 * sends them to the login API. onCreateView inflates the layout, stores view references in mostly
 * static fields, loads the logo and wires the clicks. onClick validates the form, disables the
 * login button and calls performLogin, whose callbacks re-enable the button on failure. A
 * successful reply stores the token and user name through saveString and starts HomeCycleActivity
 * as a fresh task. The back, forgot-password and create-account views swap this fragment in
 * frameContainer for another screen.
 */
package app.support;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.HttpConnection;
import com.briririo.utils.AppUtils;
import com.briririo.view.activities.homeCycle.HomeCycleActivity;
import com.briririo.view.activities.login_activity.StateFragment;
import com.briririo.view.userCycle.SignUpFragment;

import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// Login Fragment class
public class LoginFragment extends BaseFragment implements View.OnClickListener {
    /**
     * These fields are static, so all instances share them and each onCreateView overwrites them.
     * The forgot-password branch of onClick reads fragmentManager from here, so it needs a view to
     * have been created first.
     */
    public static Animation shakeAnimation;
    public static FragmentManager fragmentManager;
    public View rootView;
    // Declaring View variables
    public ImageView logoView;
    public ImageView backView;
    /**
     * These static view references point at the layout inflated most recently, and performLogin
     * reads the inputs through them.
     */
    public static TextInputLayout loginInput;
    public static TextInputLayout passwordInput;
    public static Button loginButton;
    public static TextView forgotPasswordView;
    public static LinearLayout loginLayout;
    public TextView createAccountView;

    // Required empty public constructor
    public LoginFragment() {
    }

    // Override onCreateView
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.login_layout, container, false);

        // Get Ref of Views
        fragmentManager = getActivity().getSupportFragmentManager();
        loginInput = rootView.findViewById(R.id.login_Admin);
        passwordInput = rootView.findViewById(R.id.password_Admin);

        logoView = rootView.findViewById(R.id.logo);
        loginButton = rootView.findViewById(R.id.login_butn);
        forgotPasswordView = rootView.findViewById(R.id.forgot_password);
        loginLayout = rootView.findViewById(R.id.login_layout);

        // Load ShakeAnimation
        shakeAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);
        backView = rootView.findViewById(R.id.backl);
        createAccountView = rootView.findViewById(R.id.creat_new_acount);
        //set logo image
        Glide instance = Glide.get(getContext());
        // Drops Glide's in-memory cache before the logo loads, so the logo is not served from a
        // bitmap kept in memory by an earlier load.
        instance.clearMemory();
        AppUtils.loadImageWithPlaceholder(logoView, "https://drive.example/folders/app-logo", getActivity(),
                R.drawable.ic_mohamed_aymn24);

        // back button
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Replace Login Fragment with Animation
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
                // Replaces whatever occupies frameContainer with StateFragment. No addToBackStack
                // call is made, so system back does not undo this.
                fragmentTransaction.replace(R.id.frameContainer, new StateFragment(), null);
                fragmentTransaction.commit();
            }
        });
        // Set onClickListener
        loginButton.setOnClickListener(this);
        // All three views use this fragment as their listener, and onClick tells them apart by
        // view id.
        forgotPasswordView.setOnClickListener(this);
        createAccountView.setOnClickListener(this);

        // Return Login Layout View
        return rootView;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Sends the login request with the given device identifier and handles the reply
     * asynchronously. The fields are read here as typed, not trimmed as they were for onClick's
     * checks.
     */
    public final void performLogin(String mac) {
        // show the loading dialog
        showProgressDialog(R.string.Loading);
        // The arguments go in the order login, device identifier, null, password.
        Call<LoginResponse> loginRequest = ApiClient.getApi(getContext())
                .login(loginInput.getEditText().getText().toString(),
                        mac, null, passwordInput.getEditText().getText().toString());
        loginRequest.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                // dismiss the loading dialog
                hideProgressDialog();
                // Success needs an HTTP 2xx reply, a body status of 0 and a non-null token. Any
                // other reply re-enables the login button and shows the body's error description,
                // or the HTTP status message when there is no body.
                if (response.isSuccessful() && response.body().getStatus() == 0
                        && response.body().getAccessToken() != null) {
                    // The in-memory copy carries the Bearer scheme prefix, while the stored copies
                    // below hold the raw token.
                    AuthState.token = "Bearer " + response.body().getAccessToken();
                    // Built from 'a', then the token from index 6, then token characters 1 to 4,
                    // then a fixed suffix. For the token abcdefghij that gives a + ghij + bcde +
                    // suffix. The token must be at least six characters long, or substring throws.
                    String keyEncrypt = "a" + response.body().getAccessToken().substring(6)
                            + response.body().getAccessToken().substring(1, 5) + "tjglhkltg693";
                    saveString("api_token", keyEncrypt);
                    saveString("authoToken_owner", response.body().getAccessToken());
                    saveString("user_name", response.body().getUserName());

                    // start new activity
                    Intent intent = new Intent(appContext, HomeCycleActivity.class);
                    // NEW_TASK with CLEAR_TASK clears the existing task, so back from the home
                    // screen does not return to login.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                } else {
                    // housekeeping
                    rootView.findViewById(R.id.login_butn).setClickable(true);

                    // show the error message
                    showWarningCookieBar(response.body() != null
                            ? response.body().getErrorDescription() : response.message());
                }
            }

            // A transport failure always re-enables the login button, but only connection-type
            // exceptions show a message.
            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                // dismiss the loading dialog
                hideProgressDialog();

                // housekeeping
                rootView.findViewById(R.id.login_butn).setClickable(true);

                // show the error message for connection failures
                if (t instanceof HttpConnection || t instanceof ConnectionException) {
                    showCookieBar("Warning", "PerformBackgroundTask your internet connection", R.color.redred, Gravity.TOP);
                }
            }
        });
    }

    // On click of Login Button
    @SuppressLint("HardwareIds")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_butn:
                // Get email id and password
                String loginStr = loginInput.getEditText().getText().toString().trim();
                String password = passwordInput.getEditText().getText().toString().trim();

                // Check pattern for email id
                Pattern pattern = Pattern.compile("\\b[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,4}\\b");
                Matcher matcher = pattern.matcher(loginStr);

                // Check for both field is empty or not
                if (loginStr.equals("") || loginStr.length() == 0
                        || password.equals("") || password.length() == 0) {
                    // If either field is empty after trimming, the form shakes and a custom toast
                    // appears, and no request is sent.
                    loginLayout.startAnimation(shakeAnimation);
                    Context context = getActivity();
                    String message = getString(R.string.check_Empty_login);
                    // The custom toast layout is inflated against toast_root from this fragment's
                    // view, and its toast_error text is set to the message.
                    View toastLayout = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                            .inflate(R.layout.custom_toast, (ViewGroup) rootView.findViewById(R.id.toast_root));
                    ((TextView) toastLayout.findViewById(R.id.toast_error)).setText(message);
                    Toast toast = new Toast(context);
                    // The toast is pinned to the top edge and stretched across the full width.
                    toast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.setView(toastLayout);
                    toast.show();
                }

                // Check if email id is valid or not
                else if (!matcher.find()) {
                    // A malformed email gets the same toast with a different message, but no
                    // shake.
                    Context context = getActivity();
                    String message = getString(R.string.Email_not_valid);
                    View toastLayout = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                            .inflate(R.layout.custom_toast, (ViewGroup) rootView.findViewById(R.id.toast_root));
                    ((TextView) toastLayout.findViewById(R.id.toast_error)).setText(message);
                    Toast toast = new Toast(context);
                    toast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.setView(toastLayout);
                    toast.show();
                } else {
                    // housekeeping
                    rootView.findViewById(R.id.login_butn).setClickable(false);

                    // Generate the device identifier when user click on Login button
                    // android device ID
                    String android_id = Settings.Secure.getString(getContext().getContentResolver(),
                            Settings.Secure.ANDROID_ID);

                    // get the saved mac
                    String mac = loadString("MAC");
                    // check if MAC exist or not
                    if (mac.matches("null") || mac == "") {
                        // try the android device ID
                        if (android_id != null && android_id != "") {
                            // With no saved identifier, the Android ID is preferred and saved
                            // under MAC so later logins reuse it.
                            mac = android_id;
                            // save the mac
                            saveString("MAC", mac);
                        } else {
                            // try the fallback identifier
                            mac = getMacAddress();
                            // getMacAddress() reports failure with the text "false".
                            if (mac.matches("false") || mac == "") {// just generate UUID and save
                                // As a last resort a random UUID is used, saved under MAC so this
                                // install keeps sending the same value.
                                mac = UUID.randomUUID().toString();
                                if (mac == "" || mac == null) {
                                    showCookieBar(getString(R.string.error), getString(R.string.ContactWithAdmins),
                                            R.color.bright_orange
                                            , Gravity.BOTTOM);
                                    Toast.makeText(getContext(), "This mobile does not support security in the application", Toast.LENGTH_SHORT).show();
                                    return;
                                } else saveString("MAC", mac);
                            } else { // save
                                // The value from getMacAddress is saved, so this lookup is skipped
                                // on later logins.
                                saveString("MAC", mac);
                            }
                        }
                    }
                    // By this point the login button is disabled, and the callbacks in
                    // performLogin re-enable it on failure.
                    performLogin(mac);
                }
                break;

            case R.id.forgot_password:
                // Uses the static manager captured in onCreateView instead of asking the activity,
                // unlike the other two navigation paths.
                FragmentManager fragmentManager = this.fragmentManager;
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
                // The ForgotPassword_Fragment tag lets the manager find this fragment by tag
                // later.
                fragmentTransaction.replace(R.id.frameContainer, new ForgotPasswordFragment(), "ForgotPassword_Fragment");
                fragmentTransaction.commit();
                break;
            case R.id.creat_new_acount:
                // Replace Login Fragment with Animation
                FragmentManager fragmentManag = getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransact = fragmentManag.beginTransaction();
                fragmentTransact.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
                fragmentTransact.replace(R.id.frameContainer, new SignUpFragment(), null);
                fragmentTransact.commit();
                break;
        }
    }

}
