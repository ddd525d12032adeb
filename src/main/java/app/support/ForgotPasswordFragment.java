/*
 * Forgot-password screen that, on submit, picks a device identifier and sends it to the
 * forgetPassword web call. onCreateView inflates the layout and routes the back, back-to-login and
 * submit buttons to onClick. The identifier is the stored "MAC" preference if there is one.
 * Failing that it is the Android ID, then the wlan0 hardware address found by two network scans,
 * then a random UUID. A newly chosen identifier is passed to saveString under "MAC", and the reply
 * goes to ForgotPasswordCallback.
 */
package app.support;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.google.android.material.textfield.TextInputLayout;
import com.briririo.data.APIs.WebServices;

import org.aviran.cookiebar2.CookieBar;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.UUID;

public class ForgotPasswordFragment extends BaseFragment implements View.OnClickListener {

    public TextView backToLoginButton;
    public Button forgotButton;
    public View rootView;
    public ProgressDialog progressDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //Initializing
        rootView = inflater.inflate(R.layout.forgotpassword_layout, container, false);
        // The email field is only looked up and its text is never read, so the request carries the
        // device identifier alone.
        TextInputLayout registeredEmail = rootView.findViewById(R.id.registered_emailid);
        forgotButton = rootView.findViewById(R.id.forgot_button);
        backToLoginButton = rootView.findViewById(R.id.backToLoginBtn);
        ImageView backBtn = rootView.findViewById(R.id.back);
        //onClick
        backBtn.setOnClickListener(this);
        backToLoginButton.setOnClickListener(this);
        forgotButton.setOnClickListener(this);

        return rootView;
    }

    /** Back in the sign-in host: the sign-in screen this one was opened over. */
    @Override
    public void onBackPressed() {
        getParentFragmentManager().popBackStack();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.back:
            case R.id.backToLoginBtn:
                // Both back controls go through the activity's back handling rather than popping
                // the back stack here.
                getActivity().onBackPressed();
                break;

            case R.id.forgot_button:
                // Shown before any identifier lookup, so the screen stays blocked through the
                // lookup and the request; the user cannot cancel it.
                progressDialog = new ProgressDialog(getContext());
                progressDialog.setMessage(getString(R.string.Loading));
                progressDialog.setCancelable(false);
                progressDialog.show();

                String deviceId = Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);

                SharedPreferences preferences = appContext.getSharedPreferences("shared_pref", Context.MODE_PRIVATE);
                // A missing preference reads as the text "null", which the check below treats the
                // same as an empty stored value.
                String phone = preferences.getString("MAC", "null");
                if (phone.matches("null") || "" == phone) {
                    // No MAC saved so far, trying to get one
                    if (deviceId != null && deviceId != "") {
                        saveString("MAC", deviceId);
                        phone = deviceId;
                    } else {
                        try {
                            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
                            // This is the default when no interface named wlan0 exists. An
                            // interface without a hardware address gives an empty string, and any
                            // exception gives "<ERROR>".
                            phone = "02:00:00:00:00:00";
                            for (NetworkInterface nif : all) {
                                if (nif.getName().equalsIgnoreCase("wlan0")) {
                                    byte[] macBytes = nif.getHardwareAddress();
                                    if (macBytes == null) {
                                        phone = "";
                                    } else {
                                        StringBuilder res1 = new StringBuilder();
                                        for (byte b : macBytes) {
                                                // Each byte becomes two uppercase hex digits and a
                                                // colon, so bytes 0x1A and 0x2B give "1A:2B:". The
                                                // trailing colon is then removed to give "1A:2B".
                                                res1.append(String.format("%02X:", b));
                                        }

                                        if (res1.length() > 0) {
                                            res1.deleteCharAt(res1.length() - 1);
                                        }

                                        phone = res1.toString();
                                    }
                                    break;
                                }
                            }
                        } catch (Exception e) {
                            phone = "<ERROR>";
                        }
                        String pohne = "<ERROR>";
                        // A second scan by exact name records "<EMPTY>" when no wlan0 or no
                        // address is found. Its result, kept in pohne, is the fallback for the
                        // first scan.
                        try {
                            NetworkInterface wlan0 = null;
                            for (Enumeration<NetworkInterface> nets = NetworkInterface.getNetworkInterfaces();
                                 nets.hasMoreElements(); ) {
                                NetworkInterface networkInterface = nets.nextElement();
                                if (TextUtils.equals(networkInterface.getName(), "wlan0")) {
                                    wlan0 = networkInterface;
                                    break;
                                }
                            }
                            byte[] mac = null;
                            if (wlan0 != null) {
                                mac = wlan0.getHardwareAddress();
                            }
                            if (mac == null) {
                                pohne = "<EMPTY>";
                            } else {
                                final StringBuilder buf = new StringBuilder();
                                for (byte aByte : mac) {
                                    buf.append(String.format("%02X:", aByte));
                                }
                                if (buf.length() > 0) {
                                    buf.deleteCharAt(buf.length() - 1);
                                }
                                pohne = buf.toString();
                            }
                        } catch (SocketException e) {
                            pohne = "<ERROR>";
                        }

                        // The second scan's result is used only when the first gave its default,
                        // an error or nothing. If both scans failed, the marker "false" is set.
                        if (phone.equals("02:00:00:00:00:00") || phone.equals(
                                "<ERROR>") || phone.isEmpty() || phone == "") {
                            if (pohne.equals("<EMPTY>") || pohne.equals(
                                    "<ERROR>") || pohne.isEmpty() || pohne == "") {
                                phone = "false";
                            } else {
                                phone = pohne;
                            }
                        }

                        // Either "false" from the step above or an empty result leads to a random
                        // UUID, the last resort when neither scan produced a usable address.
                        if (phone.matches("false") || phone == "") {
                            // No usable MAC found, fall back to a random UUID
                            phone = UUID.randomUUID().toString();
                            if (phone == "" || phone == null) {
                                String title = getString(R.string.error);
                                String msg = getString(R.string.ContactWithAdmins);
                                CookieBar.Builder bar = CookieBar.build(getActivity()).
                                        setTitle(title).
                                        setMessage(msg).
                                        setBackgroundColor(R.color.red2).
                                        setLayoutGravity(Gravity.BOTTOM);
                                bar.show();
                                Toast.makeText(getContext(), "This mobile does not support security in the application",
                                        Toast.LENGTH_SHORT).show();
                                // Leaves the switch without sending a request.
                                break;
                            } else {
                                saveString("MAC", phone);
                            }
                        } else {
                            saveString("MAC", phone);
                        }
                    }
                }

                WebServices apiInterface = ApiClient.getService(getActivity());

                // Runs asynchronously, and the reply is handled by ForgotPasswordCallback, which
                // is given this fragment.
                apiInterface.forgetPassword(phone).enqueue(new ForgotPasswordCallback(this));
                break;
            default:
                break;

        }
    }

}
