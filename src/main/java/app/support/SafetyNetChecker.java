/*
 * Base activity that runs device and environment checks across its lifecycle. onCreate requests a
 * Play services attestation with a fresh random nonce, applies FLAG_SECURE, checks the package
 * name, stops on extra displays and rejects cloned storage paths. onResume restores the bearer
 * token from Hawk and looks for a superuser package, and onStart applies an admin or risk gate and
 * then forces an English, left-to-right layout. The static checks share the static deviceBlocked
 * flag and write a pass or fail marker into Hawk, so whichever check ran last decides both.
 * Dialog, progress, spinner, preference and cookie bar helpers are exposed for subclasses.
 */
package app.support;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.gms.safetynet.SafetyNetClient;
import com.google.firebase.analytics.FirebaseAnalytics;
import org.aviran.cookiebar2.CookieBar;
import com.orhanobut.hawk.Hawk;
import com.briririo.view.activities.HomeActivity;

import java.io.File;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.Locale;

public class SafetyNetChecker extends AppCompatActivity {

    /**
     * Limit on '.' characters in the files directory path; onCreate throws once the count exceeds
     * it, so with 2 a third dot fails.
     */
    public int maxDotCount = 2;
    /**
     * Read in onResume, which starts HomeActivity only when this is false and the token had to be
     * restored.
     */
    public static boolean homeLaunched = true;
    /**
     * Every static check overwrites this shared flag, so its value reflects only the most recent
     * check on any instance.
     */
    public static boolean deviceBlocked = false;
    /**
     * Null until showProgress runs, which replaces it on each call.
     */
    public ProgressDialog  progressDialog;
    public static  boolean debugMode = false;
    /**
     * onStart blocks when this equals "no" ignoring case; null does not match.
     */
    public static String adminOverride;
    /**
     * A value of 1 makes onStart show the contact-admin error and skip the locale setup.
     */
    public static int riskLevel;
    /**
     * When true, onCreate calls setSecureWindow before any other check can return early.
     */
    public static boolean secureWindowEnabled = true;
    /**
     * Stored under the Hawk key "Bohlokization_dr" when a check passes; the next field is stored
     * under that key when a check fails.
     */
    public static String trueLogMessage = "gfdgfdgfdg";
    public static String falseLogMessage = "mmfdfmoftahds";
    /**
     * Non-cancelable dialog whose only way out is OK, which dismisses it and kills this app's
     * process; the three dialogs below work the same way with other text.
     */
    public void showOpenFromPhoneDialog(Context context) {

        new  androidx.appcompat.app.AlertDialog.Builder(context)
                .setTitle("Hi doctor ")
                .setMessage("please, Open from your phone")
                .setCancelable(false)
                .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        android.os.Process.killProcess(android.os.Process.myPid());
                        Intent i = new Intent();
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                    }
                }).show();
    }

    /**
     * Shown by onResume when the superuser package file is found.
     */
    public  void showUnknownDeviceDialog(Context context) {

        new  androidx.appcompat.app.AlertDialog.Builder(context)
                .setTitle("Error")
                .setMessage("Unknown Device , please contact with admin")
                .setCancelable(false)
                .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        android.os.Process.killProcess(android.os.Process.myPid());
                        Intent i = new Intent();
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                    }
                }).show();
    }

    public  void showNotSecureDialog(Context context) {

        new  androidx.appcompat.app.AlertDialog.Builder(context)
                .setTitle("Error")
                .setMessage("Not Secure Device , please contact with admin")
                .setCancelable(false)
                .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        android.os.Process.killProcess(android.os.Process.myPid());
                        Intent i = new Intent();
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                    }
                }).show();
    }

    public  void showBluetoothDialog(Context context) {

        new  androidx.appcompat.app.AlertDialog.Builder(context)
                .setTitle("Hi doctor ")
                .setMessage("please, Open from your phone or make Bluetooth disable first")
                .setCancelable(false)
                .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        android.os.Process.killProcess(android.os.Process.myPid());
                        Intent i = new Intent();
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                    }
                }).show();
    }



    /**
     * Reads the private "shared_pref" file also written by savePreference; a missing key returns
     * the literal string "null" rather than a Java null.
     */
    public String getPreference(String key) {
        SharedPreferences prefs = getSharedPreferences("shared_pref", Context.MODE_PRIVATE);
        String value = prefs.getString(key, "null");
        return value;
    }

    /**
     * Hawk is initialized on every call, so this works even when onStart has not run yet; the
     * stored value is cast to String.
     */
    public String readSecureValue(String key) {
        Hawk.init(this).build();
        return (String) Hawk.get(key);
    }

    /**
     * Since && binds tighter than ||, each group of fingerprint, hardware and model tests must
     * match in full, while the "generic" and "unknown" prefixes, any "root" substring and the
     * model, manufacturer, product and device substring tests each match alone. For example, a
     * fingerprint starting with "generic" makes bool true, clears deviceBlocked, stores the pass
     * marker and returns true.
     */
    public static boolean isEmulator() {
        boolean bool;
        if ((Build.FINGERPRINT.startsWith("generic")) || (Build.FINGERPRINT.startsWith("unknown")) ||
                (Build.FINGERPRINT.contains("asus/WW_I001D/ASUS_I001_1:")) && (Build.FINGERPRINT.contains("/QKQ1.190825.002/17.0240.2004.9-0")) && (Build.HARDWARE.equals("qcom")) && (Build.MODEL.equals("ASUS_Z01QD"))||
                (Build.FINGERPRINT.contains("google/taimen/taimen:")) && (Build.FINGERPRINT.contains("/NOF26V/4565141")) && (Build.HARDWARE.equals("taimen")) && (Build.MODEL.equals("PIXEL 2 XL"))||
                (Build.FINGERPRINT.contains("LGE/joan_kt_kr/joan:")) && (Build.FINGERPRINT.contains("/PKQ1.170808.001/20239004133be")) && (Build.HARDWARE.equals("msm8998")) && (Build.MODEL.equals("LG-H930"))||
                (Build.FINGERPRINT.contains("OnePlus/OnePlus3/OnePlus3T:")) && (Build.FINGERPRINT.contains("/NMF26F/10122113")) && (Build.HARDWARE.equals("qcom")) && (Build.MODEL.equals("ONEPLUS A3010"))||
                (Build.FINGERPRINT.contains("OnePlus/OnePlus5/OnePlus5:")) && (Build.FINGERPRINT.contains("/NMF26X/10171617")) && (Build.HARDWARE.equals("qcom")) && (Build.MODEL.equals("ONEPLUS A5000"))||
                (Build.FINGERPRINT.contains("samsung/a80ltexx/a80lte:")) && (Build.FINGERPRINT.contains("/PPR1.180610.011/N975FXXU1ASGO")) && (Build.HARDWARE.equals("SDM730")) && (Build.MODEL.equals("SM-A805N"))||
                (Build.FINGERPRINT.contains("samsung/r3qxx/r3q:")) && (Build.FINGERPRINT.contains("/PPR1.180610.011/A908NKSU2BTA6")) && (Build.HARDWARE.equals("SM8150")) && (Build.MODEL.equals("SM-A908N"))||
                (Build.FINGERPRINT.contains("samsung/beyond1ltexx/beyond1:")) && (Build.FINGERPRINT.contains("/PPR1.180610.011/G973FXXU3ASIG")) && (Build.HARDWARE.equals("exynos9820")) && (Build.MODEL.equals("SM-G973F"))||
                (Build.FINGERPRINT.contains("samsung/beyondlqxx/beyondlq:")) && (Build.FINGERPRINT.contains("/QP1A.190711.020/G977UUCS5DTK2")) && (Build.HARDWARE.equals("exynos9820")) && (Build.MODEL.equals("SM-G977B"))||
                (Build.FINGERPRINT.contains("samsung/z3qksx/z3q:")) && (Build.FINGERPRINT.contains("/QP1A.190711.020/G988NKSU1ATED")) && (Build.HARDWARE.equals("exynos8895")) && (Build.MODEL.equals("SM-G988N"))||
                (Build.FINGERPRINT.contains("samsung/dream2ltexx/dream2lte:")) && (Build.FINGERPRINT.contains("/NRD90M/G955FXXU1AQJ5")) && (Build.HARDWARE.equals("samsungexynos8895")) && (Build.MODEL.equals("SM-G955F"))||
                (Build.FINGERPRINT.contains("docomo/SO-01J/SO-01J:")) && (Build.FINGERPRINT.contains("/39.2.B.0.288/2985230375")) && (Build.HARDWARE.equals("qcom")) && (Build.MODEL.equals("SO-01J")) ||
                (Build.FINGERPRINT.contains("N6F26Q/root2020")) ||
                (Build.FINGERPRINT.contains("root"))||
                Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for x86") || Build.MANUFACTURER.contains("Genymotion") || Build.MANUFACTURER.contains("BlueStacks") || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) || "google_sdk".equals(Build.PRODUCT) || Build.PRODUCT.contains("vbox86p") || Build.DEVICE.contains("vbox86p") || Build.HARDWARE.contains("vbox86")) {
            bool = true;
        } else {
            bool = false;
        }

        // Only a match writes to Hawk; no match sets deviceBlocked but leaves the stored marker
        // unchanged.
        if (bool) {

            deviceBlocked = false;

            Hawk.put("Bohlokization_dr",trueLogMessage);
        }else {
            deviceBlocked = true;
        }
        // deviceBlocked was just set to the opposite of bool, so this returns bool itself.
        if (bool && !deviceBlocked){
            return true;
        }
        else{
            return false;
        }



    }


    /**
     * Matches exact combinations of fingerprint fragments, hardware "android_x86", a listed model,
     * manufacturer, product, brand and device "aosp". The last two groups are looser: a
     * fingerprint prefix and build fragment, hardware containing "android_x86", and either device
     * "aosp" or one listed product.
     */
    public static boolean isKnownEmulatorX86() {
        boolean flag = false;
        if ((
                (Build.FINGERPRINT.contains("google/android_x86/x86:")) && (Build.FINGERPRINT.contains("/N2G47O/V9.5.8.0.OCACNFA")) && (Build.HARDWARE.equals("android_x86")) && (
                        Build.MODEL.equals("SM-G970N")
                                ||Build.MODEL.equals("SM-G973N")
                                ||Build.MODEL.equals("SM-G975N")
                                ||Build.MODEL.equals("SM-G977N")
                                ||Build.MODEL.equals("SM-N971N")
                                ||Build.MODEL.equals("SM-N976N")
                                ||Build.MODEL.equals("SM-N960N")
                                ||Build.MODEL.equals("SM-G965N")
                                ||Build.MODEL.equals("SM-G960N")
                                ||Build.MODEL.equals("SM-A908N")
                                ||Build.MODEL.equals("SM-A805N")
                                ||Build.MODEL.equals("SM-G9880"))&&
                        (Build.MANUFACTURER.equals("samsung"))&& (Build.PRODUCT.equals("SM-G965N")) && (Build.BRAND.equals("samsung")) && (Build.DEVICE.equals("aosp")))
                        ||

                        ((Build.FINGERPRINT.contains("google/android_x86/x86:")) && (Build.FINGERPRINT.contains("/N2G47O/V9.5.8.0.OCACNFA")) && (Build.HARDWARE.equals("android_x86")) && (Build.MODEL.equals("ASUS_Z01QD")) && (Build.MANUFACTURER.equals("asus"))&& (Build.PRODUCT.equals("SM-G965N")) && (Build.BRAND.equals("asus")) && (Build.DEVICE.equals("aosp")))
                        ||
                        ((Build.FINGERPRINT.contains("asus/android_x86/x86:")) && (Build.FINGERPRINT.contains("/LMY47I/")) && (Build.HARDWARE.equals("android_x86")) && (Build.MODEL.equals("SM-G970N")
                                ||Build.MODEL.equals("SM-G973N")
                                ||Build.MODEL.equals("SM-G975N")
                                ||Build.MODEL.equals("SM-G977N")
                                ||Build.MODEL.equals("SM-N971N")
                                ||Build.MODEL.equals("SM-N976N")
                                ||Build.MODEL.equals("SM-N960N")
                                ||Build.MODEL.equals("SM-G965N")
                                ||Build.MODEL.equals("SM-G960N")
                                ||Build.MODEL.equals("SM-A908N")
                                ||Build.MODEL.equals("SM-A805N"))
                                &&(Build.MANUFACTURER.equals("samsung"))&& (Build.PRODUCT.equals("SM-G970N")) && (Build.BRAND.equals("samsung")) && (Build.DEVICE.equals("aosp")))
                        ||






                        ((Build.FINGERPRINT.contains("google/android_x86/x86:")) && (Build.FINGERPRINT.contains("/N2G47H/4565141:")) && (Build.HARDWARE.equals("android_x86")) && (Build.MODEL.equals("SM-G970N")
                                ||Build.MODEL.equals("SM-G973N")
                                ||Build.MODEL.equals("SM-G975N")
                                ||Build.MODEL.equals("SM-G977N")
                                ||Build.MODEL.equals("SM-N971N")
                                ||Build.MODEL.equals("SM-N976N")
                                ||Build.MODEL.equals("SM-G960N")
                                ||Build.MODEL.equals("SM-G965N")
                                ||Build.MODEL.equals("SM-A908N")
                                ||Build.MODEL.equals("SM-A805N")
                                ||Build.MODEL.equals("SM-G9880"))
                                &&(Build.MANUFACTURER.equals("samsung")
                        )&& (Build.PRODUCT.equals("SM-G960N")) && (Build.BRAND.equals("samsung")) && (Build.DEVICE.equals("aosp")))
                        ||


                        ((Build.FINGERPRINT.contains("google/android_x86/x86:")) && (Build.FINGERPRINT.contains("/N2G47H/4565141:")) && (Build.HARDWARE.equals("android_x86")) && (Build.MODEL.equals("ASUS_Z01QD")) && (Build.MANUFACTURER.equals("asus"))&& (Build.PRODUCT.equals("SM-G960N")) && (Build.BRAND.equals("asus")) && (Build.DEVICE.equals("aosp")))
                        ||
                        ((Build.FINGERPRINT.contains("google/android_x86")) && (Build.FINGERPRINT.contains("/N2G48B/327")) && (("aosp".equals(Build.DEVICE)) || ("SM-N971N".equals(Build.PRODUCT))) && (Build.HARDWARE.contains("android_x86")))
                        ||
                        ((Build.FINGERPRINT.contains("google/android_x86")) && (Build.FINGERPRINT.contains("/N2G48B/3636322")) && (("aosp".equals(Build.DEVICE))||("SM-G977N".equals(Build.PRODUCT))||("ASUS_Z01QD".equals(Build.PRODUCT))) && (Build.HARDWARE.contains("android_x86"))))
        {
            flag = true;
        } else {
            flag = false;
        }


        // Unlike isEmulator, this check writes no Hawk marker and only updates deviceBlocked.
        if (flag) {

            deviceBlocked = false;
        }else {
            deviceBlocked = true;
        }
        // deviceBlocked is the inverse of flag here, so the result equals flag.
        if (flag && !deviceBlocked){
            return true;
        }
        else{
            return false;
        }

    }


    /**
     * Set by setupSpinner; null before that.
     */
    public ProgressBar spinner;

    /**
     * Assigned this activity in onCreate.
     */
    public AppCompatActivity activity;
    /**
     * Does nothing when setupSpinner has not run.
     */
    public void hideSpinner() {
        if (spinner != null) {
            spinner.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing when showProgress has not run; it only closes the most recently created dialog.
     */
    public void dismissProgress() {
        if (progressDialog != null)
            progressDialog.dismiss();
    }



    @SuppressLint("InlinedApi")
    public  void setSecureWindow() {
        getWindow().toString();
        // FLAG_SECURE keeps the window out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE);

    }

    /**
     * apply writes to disk asynchronously, but getPreference sees the new value at once through
     * the shared in-memory preferences.
     */
    public void savePreference(String key, String value) {
        SharedPreferences.Editor editor = getSharedPreferences("shared_pref", this.MODE_PRIVATE).edit();
        editor.putString(key, value);
        editor.apply();
    }










    /**
     * Looks for a fixed folder under external storage and returns true only when it exists. Both
     * outcomes update deviceBlocked and the Hawk marker: the folder existing stores the pass
     * marker and clears deviceBlocked, and its absence stores the fail marker and sets it.
     */
    public static boolean hasSharedFolder(){
        String virtualbox_shared_folder = "windows"+File.separatorChar+"BstSharedFolder";
        File file = new File(Environment.getExternalStorageDirectory().toString() + File.separatorChar + virtualbox_shared_folder);

        boolean flag = true;
        if(file.exists()){
            Hawk.put("Bohlokization_dr",trueLogMessage);
            deviceBlocked = false;
        }else{
            flag = false;
            deviceBlocked = true;
            Hawk.put("Bohlokization_dr",falseLogMessage);

        }
        if (flag && !deviceBlocked){
            return true;
        }
        else{
            return false;
        }


    }

    /**
     * The result is ContextChecker.check(); a pass clears deviceBlocked and stores the pass
     * marker, and a fail sets deviceBlocked and stores the fail marker.
     */
    public static boolean isIntegrityVerified(Context context){
        ContextChecker htmlChecker = new ContextChecker(context);
        boolean isIntegrityOK = htmlChecker.check();
        boolean flag = true;
        if (isIntegrityOK){
            deviceBlocked = false;
            Hawk.put("Bohlokization_dr",trueLogMessage);
        }
        else{
            deviceBlocked = true;
            flag = false;
            Hawk.put("Bohlokization_dr",falseLogMessage);
        }

        if (flag && !deviceBlocked){
            return true;
        }
        else{
            return false;
        }

    }

    /**
     * Takes a string resource id; the dialog cannot be cancelled by the user, so dismissProgress
     * must close it.
     */
    public void showProgress(int message) {

        progressDialog = new ProgressDialog(SafetyNetChecker.this);
        progressDialog.setMessage(getString(message));
        progressDialog.setCancelable(false);
        progressDialog.show();



    }


    /**
     * The layout holding R.id.spin_kit must already be set, or findViewById returns null and
     * setIndeterminateDrawable throws.
     */
    public void setupSpinner(int SpinKitColor) {
        spinner = (ProgressBar) findViewById(R.id.spin_kit);
        Drawable indeterminateDrawable;
        indeterminateDrawable = new SpinnerDrawable();
        spinner.setIndeterminateDrawable(indeterminateDrawable);




    }


    /**
     * The last argument is passed to setCookiePosition, so callers supply a position value there.
     */
    public void showCookieBar(String title, String description, int successColor, int duration) {

        CookieBar.build(this)
                .setTitle(title)
                .setMessage(description)
                .setBackgroundColor(successColor)
                .setCookiePosition(duration)
                .show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Each check below can end or leave the activity, so the super call comes first.
        super.onCreate(savedInstanceState);

        activity=this;
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(getApplicationContext());
        // Attestation runs only when Play services reports SUCCESS; any other status shows the
        // update dialog instead.
        if (result == ConnectionResult.SUCCESS) {
            SafetyNetClient client = SafetyNet.getClient(this);
            // A fresh 16-byte nonce from SecureRandom makes each attestation request unique; the
            // API key comes from R.string.key.
            byte[] nonce = new byte[16];
            (new SecureRandom()).nextBytes(nonce);
            // The listeners are bound to this activity, so they are dropped when it stops.
            // ResultListener2 handles success, and the shared AttestFailureListener instance
            // handles failure.
            client.attest(nonce, getString(R.string.key))
                    .addOnSuccessListener(this, new ResultListener2(this))
                    .addOnFailureListener(this, AttestFailureListener.INSTANCE);
        } else {



            // Non-cancelable, so the user must press OK, which UpdateServicesListener handles.
            new AlertDialog.Builder(this)
                    .setTitle("Error")
                    .setMessage("\"Please update Google Play services")
                    .setPositiveButton("ok", new UpdateServicesListener(this))
                    .setCancelable(false)
                    .show();
        }
        if(SafetyNetChecker.secureWindowEnabled)
            setSecureWindow();
        // onBackPressed does not end this method, so the display and path checks below still run
        // after a package mismatch.
        if(!getPackageName().equals("com.example.clinicapp")) {
            //'Unauthorized APK has been detected!'

            this.onBackPressed();

        }

        // More than one display: hand over instead of running the cloning check


        DisplayManager dm = (DisplayManager)getApplicationContext().getSystemService(Context.DISPLAY_SERVICE);
        Display[] displays = dm.getDisplays();
        Display[] presentationDisplays = dm.getDisplays(DisplayManager.DISPLAY_CATEGORY_PRESENTATION);

        // For example, a mirrored screen gives two displays, so the dialog is shown and the path
        // check is skipped by the return.
        if (displays.length > 1 || presentationDisplays.length > 1) {

            DeviceSecurityUtils.showBluetoothDialog(this);
            return;
        }


        // Cloning environments put extra dots in the files path
        String folder = getFilesDir().getAbsolutePath();
        // The loop stops as soon as count passes maxDotCount, because further dots cannot change
        // the outcome.
        int count = 0;

        for (int i = 0; i < folder.length() && count <= maxDotCount; i++) {
            if (folder.charAt(i) == '.') {
                count++;
            }
        }

        // Throwing here crashes onCreate; "999" anywhere in the path triggers it even when the dot
        // count is within the limit.
        if (folder.contains("999") || count > maxDotCount) {
            throw new RuntimeException("This app does not work in a cloning environment");
        }


    }


    @Override
    public void onResume() {

        super.onResume();
        // getCallingPackage returns a value only for activities started with
        // startActivityForResult.
        String callingApp = getCallingPackage();

        // The token is rebuilt only when it is null, empty or exactly "Bearer " ignoring case; a
        // missing Hawk value turns into "Bearer null" through string concatenation.
        if ((AuthState.bearerToken == null) || (AuthState.bearerToken.equalsIgnoreCase("Bearer ")) || (AuthState.bearerToken.equalsIgnoreCase(""))) {


            AuthState.bearerToken = "Bearer " + readSecureValue("ohlokization_dr");

            // HomeActivity is started only when homeLaunched is false, and only on this
            // token-restore path.
            if (homeLaunched) {

            } else {
                startActivity(new Intent(this, HomeActivity.class));
                homeLaunched = false;

            }
        }

        // Show the unknown device dialog when a Superuser APK is installed
        Context context=getApplicationContext() ;
        File file = new File("/system/app/Superuser.apk");
        Boolean rooted = file.exists();
        // A found file opens the unknown-device dialog, whose OK kills the process.
        if (rooted) {
            showUnknownDeviceDialog(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // Hawk must be initialized before SessionChecker and the later Hawk reads use it.
            Hawk.init(this).build();
            String callingApp = getCallingPackage();


            new SessionChecker(this);

            // An admin override of "no" or risk level 1 shows the error and returns, which also
            // skips the locale and layout setup below.
            if ("no".equalsIgnoreCase(SafetyNetChecker.adminOverride) || SafetyNetChecker.riskLevel == 1) {
                DeviceSecurityUtils.showErrorDialog(this, getString(R.string.ContactWithAdmins) + " S I ");
                return;
            } else {
                Runtime.getRuntime().   exec("su");
            }
        } catch (IOException e) {
            // An IOException is only printed, so the locale setup still runs.
            e.printStackTrace();
        }

        // Replacing the default locale and updating the base resources makes strings load in
        // English whatever the device language is.
        Locale locale = new Locale("en");
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

        //Patch to force ltr for all views
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

    }
}
