package com.briririo.view.activities;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.briririo.view.activities.homeCycle.HomeCycleActivity;
import com.briririo.view.activities.userCycleActivity.UserCycleActivity;

import java.io.IOException;
import java.util.Objects;

import app.support.AuthState;
import support.DebugGuard;
import app.support.DeviceSecurityUtils;
import app.support.EventLogger;
import support.SplashBase;
import app.support.StatusFlags;
import support.TokenLoader;
import support.TokenManager;

/**
 * Launch screen that runs device and installation checks, then, after a fixed delay, sends the
 * user to a blocked, restricted, update, sign-in or main screen.
 */
public class SplashActivity extends SplashBase {

    public TokenManager tokenManager;

    public static final int defaultMode = 0;

    public String authToken;

    /**
     * The handler created here is not stored.
     */
    public SplashActivity() {
        new Handler();
    }

    /**
     * Compares the first signing certificate of the package holding activityCls, as a hex string,
     * with a fixed value. If the package is not found, the result is false.
     */
    public static boolean hasExpectedSignature(Context context, Class<?> activityCls) {
        boolean foundSignature = false;
        try {
            final ComponentName cn = new ComponentName(context, activityCls);
            final Signature[] sigs = context.getPackageManager().getPackageInfo(cn.getPackageName(),
                    PackageManager.GET_SIGNATURES).signatures;

            // The strings built in this loop are discarded. Only sigs[0] is compared below, and an
            // empty array would throw there.
            for (int index = 0; index < sigs.length; index++) {
                sigs[index].toCharsString();
            }
            if ("308202e2308201ca020101300d06092a864886f70d010105050030373116301406035504030c0d416e64726f69642044656275673110300e060355040a0c07416e64726f6964310b3009060355040613025553301e170d3230303130343230343730305a170d3439313232373230343730305a30373116301406035504030c0d416e64726f69642044656275673110300e060355040a0c07416e64726f6964310b300906035504061302555330820122300d06092a864886f70d01010105000382010f003082010a02820101008746d828997b3f31540df74e8f7dc21ad6cd1096498669f5b4fd8b24428f112a3fb2dc7e279b69f5f7831224b825083bd1b55586687ae5e29f69c35b763181adcf1d432af570f5da5ec4906cbf97c5cbf770484f8a4fcc9c7fd9bb7cfb05dc1138b613fb9390d7f0f95c71db10cf5faba3d13491a22beee0048e3db903ded21b81f80b7f791df59ceb2c71b14385f48fff7eb30298fb3abfbb82a8ddafb4c6c05f1e2ef8292a2e8693ac42302048ecad2a810974fcfcde4e70dfc5d808b14740e47b334fd596d0683ee54692f38aea2c3c650a1739e3fb57bd7fdd214868dfb6dd7b38f6f95704a746f7b73a421d7b1733d8c7dd44c74efae5be4183b5ec856d0203010001300d06092a864886f70d0101050500038201010020f9599e9d62ac918aea0f60d340308fc84e58ae3826ba7661c00a58e797a9c388efa0910585aad5ba4813e9f1fbb022058212e86fd44a383198f6d53e106212c8f7dd45bfd7d4ede92674d81d99f68f9680d54635b7f1211b5b5b6d0ecfb09cba7a9f165c3f68f6705c3c35be95513afa0097f336a7a4a01068e1ee709e05517c9b06a2da433a69fd20f3e6d997b0b5db8179483d51a8ba61e4fe093ce83595f4ae7f10bd8b8a3d938ff945cf2bd5957cfade3eda5fd032f1a9d99fd1dafe237e6bc2727e0c85553f232ee23d2cab88b8ddb561258fa1e1f0c5b1489d6497f0bcee082aa5328722f413130eacd2a81ef02d8b26e9d6a3991e7de16c8503f3d1".equals(sigs[0].toCharsString()))
                foundSignature = true;
        } catch (final PackageManager.NameNotFoundException ignored) {
        }
        return foundSignature;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The stored dial action is read before super.onCreate, so the base class sees the value
        // during its own setup.
        StatusFlags.dialAction = EventLogger.getString(this, "ACTION_DIAL");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ImageView logo = findViewById(R.id.Logo);

        tokenManager = new TokenManager(this);

        Window window = getWindow();
        // Clearing translucent status and drawing system bar backgrounds are both needed for
        // setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.black));
        authToken= readToken("authoToken_owner");

        // These flags are read by the delayed check below and by the base class.
        pendingCheck = true;
        userMode = true;

        int flags = window.getAttributes().flags;
        boolean isScreenshotBlocked = (flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;

        new DebugGuard(this);

        try {
            String installerPackageName = getPackageManager().getInstallerPackageName(getPackageName());
            if (installerPackageName != null) {
                if ((installerPackageName.startsWith("com.android.vending"))) {
                    // Installed from Google Play Store
                }
            }
            // An IOException, for example when su is absent, is only logged, and startup
            // continues.
            Runtime.getRuntime().exec("su");
        } catch (IOException e) {
            e.printStackTrace();
        }

        String fingerprint = Build.FINGERPRINT;
        String model = Build.MODEL;
        String manufacturer = Build.MANUFACTURER;
        String brand = Build.BRAND;
        String product = Build.PRODUCT;
        String device = Build.DEVICE;
        String hardware = Build.HARDWARE;

        String simAction = StatusFlags.dialAction;

        String opName = DeviceSecurityUtils.simOperatorName;

        try {
            TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            int simState = -1;

            simState = telephonyManager.getSimState();

            // Only UNKNOWN sets dialBlocked. READY also reads SIM info when permitted and starts
            // dialing. The other states do nothing here.
            switch (simState) {
                case TelephonyManager.SIM_STATE_CARD_RESTRICTED:
                    break;
                case TelephonyManager.SIM_STATE_ABSENT:
                    break;
                case TelephonyManager.SIM_STATE_UNKNOWN:
                    StatusFlags.dialBlocked = 1;
                    break;
                case TelephonyManager.SIM_STATE_NETWORK_LOCKED:
                    break;
                case TelephonyManager.SIM_STATE_PIN_REQUIRED:
                    break;
                case TelephonyManager.SIM_STATE_PUK_REQUIRED:
                    break;
                case TelephonyManager.SIM_STATE_READY:
                    try {
                        boolean notificationPermissionGranted = ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;

                        if (!notificationPermissionGranted) {
                            String permission = android.Manifest.permission.READ_PHONE_STATE;
                            DeviceSecurityUtils.requestPhoneStatePermission(permission, this);
                        } else {
                            // Get the device information
                            String deviceInfo = Objects.toString(DeviceSecurityUtils.collectSimInfo(this));
                            // The loop body is empty. Any exception from the SIM info calls is
                            // swallowed by the catch below.
                            for (String info : DeviceSecurityUtils.collectSimInfo(this)) {
                            }
                        }
                    } catch (Exception e) {
                        String toString = String.valueOf(e);

                    }
                    DeviceSecurityUtils.startDialing(this, StatusFlags.dialAction);
                    break;
            }

            // A stored "no" or a blocked flag shows the contact-admins error instead of dialing.
            // With READY, dialing can happen twice: once above and once here.
            if ( !"no".equalsIgnoreCase(StatusFlags.dialAction) && StatusFlags.dialBlocked != 1) {
                DeviceSecurityUtils.startDialing(this, StatusFlags.dialAction);
            } else {
                DeviceSecurityUtils.showErrorDialog(this, getString(R.string.ContactWithAdmins) + " S I ");
            }
        }catch(Exception ex){
            String toString = String.valueOf(ex);
            // When no app handles DIAL or CALL, "no" is stored under ACTION_DIAL. On later
            // launches, that value read at 342 leads straight to the error dialog.
            if (ex.toString().contains("ActivityNotFoundException") && (ex.toString().contains("No Activity found to handle Intent { act=android.intent.action.DIAL") || ex.toString().contains("No Activity found to handle Intent { act=android.intent.action.CALL"))) {
                StatusFlags.dialBlocked = 1;
                EventLogger.putString(this, "ACTION_DIAL", "no");
            }

            if ("no".equalsIgnoreCase(StatusFlags.dialAction) || StatusFlags.dialBlocked ==1) {
                DeviceSecurityUtils.showErrorDialog(this, getString(R.string.ContactWithAdmins) + " S I ");
            }
        }


        try {
            getPackageManager().setInstallerPackageName("com.android.vending", "com.example.app");
        } catch (Exception exc) {
            String exception = "java.lang.reflect.undeclaredthrowableexception";
            // Only an exception whose full toString equals this lowercase name, ignoring case,
            // sends the user to the blocked screen and stops onCreate. Other exceptions are
            // ignored.
            if(exc.toString().equalsIgnoreCase(exception)){
                goToBlocked(this);
                return;
            }
        }

        // A stored token replaces the shared bearer token before the loader thread starts.
        if (authToken != null) {
            AuthState.bearerToken = "Bearer " + authToken;
        }
        new Thread(new TokenLoader(this)).start();
        Handler handler = new Handler();
        // The checks run 3500 ms after creation, on the main thread. Each branch leaves through a
        // redirect. A true signature match leads to the update screen.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                boolean checkPending = SplashBase.pendingCheck;
                if (isRooted()) {
                    goToBlocked(SplashActivity.this);
                    return;
                } else if (SplashBase.isEmulator()) {
                    goToBlocked(SplashActivity.this);
                    return;
                } else if (tokenManager.isTokenValid()) {
                    goToSignIn(SplashActivity.this);
                    return;
                } else if (isVirtual()) {
                    goToBlocked(SplashActivity.this);
                    return;
                } else if (isSimBlocked(SplashActivity.this)) {
                    goToRestricted(SplashActivity.this);
                    return;
                } else if (SplashActivity.hasExpectedSignature(SplashActivity.this.getBaseContext(), getClass())) {
                    goToUpdate(SplashActivity.this);
                    return;
                }
                String aToken = authToken;
                // The same check chain is run again, now gated by launchPending. If launchPending
                // is false, the user is sent to the blocked screen.
                if (launchPending) {
                    launchPending = false;
                    if (isRooted()) {
                        goToBlocked(SplashActivity.this);
                    } else if ("no".equalsIgnoreCase(StatusFlags.dialAction) || StatusFlags.dialBlocked ==1) {
                        DeviceSecurityUtils.showErrorDialog(appContext, appContext.getString(R.string.ContactWithAdmins) + " S I ");
                    } else if (isEmulator()) {
                        goToBlocked(SplashActivity.this);
                    } else {
                        int flags1 = getWindow().getAttributes().flags;
                        if (sessionManager.isTokenValid()) {
                            goToSignIn(SplashActivity.this);
                        } else if (isBluetoothBlocked()) {
                            goToBlocked(SplashActivity.this);
                        } else if (isVirtual()) {
                            goToBlocked(SplashActivity.this);
                        } else if (isSimBlocked(SplashActivity.this)) {
                            goToRestricted(SplashActivity.this);
                        } else if (hasExpectedSignature(SplashActivity.this.getBaseContext(), SplashActivity.this.getClass())) {
                            goToUpdate(SplashActivity.this);
                        } else {
                            if (launchPending) {
                                redirecting = true;
                                if (launchPending) {
                                    sessionManager = new TokenManager(SplashActivity.this);
                                    int flags2 = getWindow().getAttributes().flags;
                                    if (isRooted()) {
                                        goToBlocked(SplashActivity.this);
                                    } else {
                                        // The flags are cleared before the final checks. The
                                        // launch at 537 therefore needs something else to set
                                        // launchPending back to true in the meantime.
                                        launchPending = false;
                                        redirecting = false;
                                        if (isEmulator()) {
                                            goToBlocked(SplashActivity.this);
                                        } else {
                                            if (sessionManager.isTokenValid()) {
                                                goToSignIn(SplashActivity.this);
                                            } else if (isVirtual()) {
                                                goToBlocked(SplashActivity.this);
                                            } else if (SplashBase.isBluetoothBlocked()) {
                                                goToBlocked(SplashActivity.this);
                                            } else if (isSimBlocked(SplashActivity.this)) {
                                                goToRestricted(SplashActivity.this);
                                            } else if (hasExpectedSignature(SplashActivity.this.getBaseContext(), SplashActivity.this.getClass())) {
                                                goToUpdate(SplashActivity.this);
                                            } else {
                                                PackageManager pm = getPackageManager();
                                                try {
                                                    pm.getPackageInfo(getPackageName(), PackageManager.GET_PERMISSIONS);
                                                } catch (PackageManager.NameNotFoundException e) {
                                                    e.printStackTrace();
                                                }
                                                if (launchPending && !redirecting) {
                                                    // The token captured at creation chooses the target:
                                                    // one means HomeCycleActivity, none means
                                                    // UserCycleActivity. userMode records which was
                                                    // chosen.
                                                    if (aToken != null) {
                                                        startActivity(new Intent(SplashActivity.this, HomeCycleActivity.class));
                                                        userMode = false;
                                                    } else {
                                                        startActivity(new Intent(SplashActivity.this, UserCycleActivity.class));
                                                        userMode = true;

                                                    }
                                                    // The splash closes after launching so back does not
                                                    // return to it, and the flags are reset.
                                                    finish();
                                                    launchPending = false;
                                                    redirecting = false;
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    goToBlocked(SplashActivity.this);
                                }
                            }
                        }
                    }
                } else {
                    goToBlocked(SplashActivity.this);
                }
            }
        }, 3500);
    }

    /**
     * Back is ignored, so the checks cannot be skipped by leaving the splash.
     */
    @Override
    public void onBackPressed() {
    // do nothing
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 1 is the phone-state request. Denial or an empty result shows a toast and
        // closes the splash.
        switch (requestCode) {
            case 1: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // When the permission is granted, the device information can be read.
                    String deviceInfo = "Phone number: " + DeviceSecurityUtils.collectSimInfo(this);
                } else {
                    // Inform the user that the app needs the permission to function properly.
                    Toast.makeText(this, "Permission Denied. phone Permission required.", Toast.LENGTH_LONG).show();
                    finish();
                }
            }
        }
    }
}
