/*
 * Activity that gates use of the app. On create it requests SafetyNet attestation, then checks the
 * package name, the display count and the files path, and stops on a mismatch. On resume it
 * restores the bearer header from Hawk storage and looks for a superuser package. On start it
 * checks admin flags, tries to run su and forces an English left-to-right layout. The static
 * detection methods compare Build properties, a folder or a ContextChecker result with fixed
 * lists. Each one writes a status string to the same Hawk key and to the shared deviceFlagged, so
 * the last check called decides what is stored.
 */
package app.support;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Display;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.safetynet.SafetyNetClient;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.orhanobut.hawk.Hawk;
import com.briririo.view.activities.homeCycle.HomeCycleActivity;

import java.io.File;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.Locale;

public class SecurityCheckActivity extends AppCompatActivity {



    public  static boolean flagB;


    /**
     * Starts true, so onResume opens HomeCycleActivity only after other code has set this to
     * false.
     */
    public static boolean homeLaunched = true;



    /**
     * Non-cancelable dialog whose only button dismisses it and ends this app's own process through
     * killProcess on myPid; the three dialogs below follow the same pattern with different text.
     */
    public void showDoctorDialog(Context context) {
        new androidx.appcompat.app.AlertDialog.Builder(context)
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

    public void showUnknownDeviceDialog(Context context) {
        new androidx.appcompat.app.AlertDialog.Builder(context)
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

    public void showNotSecureDialog(Context context) {
        new androidx.appcompat.app.AlertDialog.Builder(context)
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

    /**
     * This instance method is separate from DeviceSecurityUtils.showBluetoothDialog, which is the
     * one onCreate's display check calls.
     */
    public void showBluetoothDialog(Context context) {
        new androidx.appcompat.app.AlertDialog.Builder(context)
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


    public static boolean checksEnabled = true;
    /**
     * Gates onCreate's package-name check; when false, that check is skipped entirely.
     */
    public static boolean packageCheckEnabled = true;
    public static final String endpoint = AppConstants.endpoint;


    /**
     * Largest number of '.' characters allowed in the files directory path before onCreate throws;
     * the counting loop stops as soon as the count passes this.
     */
    public int maxPathDots = 2;

    /**
     * Created anew in each onStart.
     */
    public SessionChecker sessionHelper;

    /**
     * Shared by all the static detection methods below: each overwrites it with the inverse of its
     * own match, so it reflects only the last check that ran.
     */
    public static boolean deviceFlagged = false;

    /**
     * Values written under the same Hawk key by the detection methods: safeMessage when a check
     * matches, unsafeMessage when it does not.
     */
    public static String safeMessage = "gfdgfdgfdg";
    public static String unsafeMessage = "mmfdfmoftahds";

    public AppCompatActivity activity;
    public BaseFragment backPressHandler;
    public ExoPlayer player;

    /**
     * Builds Hawk on every call before reading, so this works even before onStart has built it.
     * The stored value is cast to String, so an entry of any other type throws ClassCastException.
     */
    public String loadSecureValue(String key) {
        Hawk.init(this).build();
        return (String)Hawk.get(key);
    }

    @Override
    public void onBackPressed() {

        // The fragment shown (backPressHandler) handles Back; a screen that holds none leaves as
        // Android's Back does.
        if (backPressHandler == null) {
            super.onBackPressed();
            return;
        }
        backPressHandler.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        getCallingPackage();


        // Only the side effect of creating the analytics instance for this context is used; the
        // returned object is dropped.
        FirebaseAnalytics.getInstance(this);
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();

        // SUCCESS leads to SafetyNet attestation; any other result code shows a non-cancelable
        // dialog whose button is handled by UpdateServicesListener.
        int resultCode = apiAvailability.isGooglePlayServicesAvailable(getApplicationContext());

        if (resultCode == ConnectionResult.SUCCESS)
        {
            SafetyNetClient client = SafetyNet.getClient(this);

            // A fresh 16-byte nonce from SecureRandom on each create ties the attestation response
            // to this one request; the API key comes from string resources.
            byte[] nonce = new byte[16];
            SecureRandom sr = new SecureRandom();
            sr.nextBytes(nonce);

            Task<SafetyNetApi.AttestationResponse> task = client.attest(nonce, getString(R.string.key));
            // Both listeners are scoped to this activity, so the Task API drops them once the
            // activity stops; ResultListener2 is given the activity so it can act on the response.
            task.addOnSuccessListener(this, new ResultListener2(this))
                    .addOnFailureListener(this, AttestFailureListener.INSTANCE);
        }
        else
        {
            new AlertDialog.Builder(this)
                    .setTitle("Error")
                    .setMessage("\"Please update Google Play services")
                    .setPositiveButton("ok", new UpdateServicesListener(this)
                    )
                    .setCancelable(false)
                    .show();
        }

        // A package name other than the expected one is routed through onBackPressed, which goes
        // to backPressHandler when one is set and otherwise to default Back handling; onCreate
        // then carries on with the checks below.
        if( packageCheckEnabled )
            if( !getPackageName().equals("com.sampleacademy.sampleacademy") )
            {
                onBackPressed();
            }
        DisplayManager mDisplayManager = (DisplayManager)getApplicationContext().getSystemService(Context.DISPLAY_SERVICE);

        Display[] displays = mDisplayManager.getDisplays();
        Display[] presentationDisplays = mDisplayManager.getDisplays(DisplayManager.DISPLAY_CATEGORY_PRESENTATION);

        // Either list having two or more entries triggers this, and the return skips the
        // files-path check below.
        if (displays.length > 1 || presentationDisplays.length > 1) {
            // More than one display is attached
            DeviceSecurityUtils.showBluetoothDialog(this);
            return;
        }

        // Extra dots or "999" in the files path point to a cloned install
        String path = getFilesDir().getAbsolutePath();
        // Worked example: with maxPathDots 2, a path holding three dots stops the loop at count 3
        // and throws below, while a path with two dots passes.
        int count = 0;
        for (int i = 0; i < path.length() && count <= maxPathDots; i++)
            if (path.charAt(i) == '.')
                count++;
        // Both branches throw an unchecked exception out of onCreate, which ends the app with a
        // crash instead of a dialog.
        if (path.contains("999")) {
            throw new RuntimeException("This app does not work in a cloning environment");
        } else if (count > maxPathDots) {
            throw new RuntimeException("This app does not work in a cloning environment");
        }



    }


    @Override
    public void onResume()
    {
        super.onResume();

        // The header is reloaded only when it is null, empty or just the prefix, compared ignoring
        // case. A stored token "abc" gives "Bearer abc"; an absent value gives "Bearer null"
        // through string concatenation.
        if (AppConstants.authHeader == null || AppConstants.authHeader.equalsIgnoreCase("Bearer ") || AppConstants.authHeader.equalsIgnoreCase("")) {
            getCallingPackage();
            AppConstants.authHeader = "Bearer " + loadSecureValue("ohlokization_dr");

            if (!homeLaunched) {
                startActivity(new Intent(this, HomeCycleActivity.class));
               homeLaunched =false;
            }
        }
        getApplicationContext();
        // If this file is present, the unknown-device dialog is shown, and its button ends the
        // process.
        File warningSuperUserFile = new File("/system/app/Superuser.apk");
        Boolean isDeviceLooseRooted = warningSuperUserFile.exists();


        Boolean hoor=isDeviceLooseRooted;
        if (hoor) {
            showUnknownDeviceDialog(this);
        }
    }

    @Override
    public void onStart()
    {
        super.onStart();
        try
        {
            // Hawk is built again on every start, before SessionChecker is created with this
            // activity.
            Hawk.init(this).build();
            sessionHelper = new SessionChecker(this);

            // Either flag ends onStart early with an error dialog, so the locale and layout reset
            // below is skipped for that start.
            if ("no".equalsIgnoreCase(StatusFlags.adminOverride) || StatusFlags.riskLevel == 1
            ) {
                DeviceSecurityUtils.showErrorDialog(this,getString(R.string.ContactWithAdmins)+ " S I ");
                return;
            }
            // exec throws IOException when the program cannot be started. The catch only prints
            // the trace, so both outcomes go on to the locale reset, and the returned Process is
            // not kept.
            Runtime.getRuntime().exec("su");
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }

            //reset locale

            Locale locale = new Locale("en");
            // Forces English and a left-to-right layout on each start that gets this far, whatever
            // the device locale, by updating the base context's resources in place.
            Locale.setDefault(locale);
            Configuration config = new Configuration();
            config.locale = locale;
            getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

            Window window = getWindow();
            window.getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
    }

    /**************************** Virtual-Device Methods **************************************************************/

    public static boolean isX86Emulator()
    {
        // Matches when any clause holds. Most pair fingerprint substrings with exact Build
        // hardware, model, manufacturer, product, brand and device values. The last two need only
        // the fingerprint, an aosp device or a listed product, and hardware containing
        // android_x86.
        boolean isX86Emul = false;
        String fingerprint = Build.FINGERPRINT;

        if((fingerprint.contains("google/android_x86/x86:") && fingerprint.contains("/N2G47O/V9.5.8.0.OCACNFA") && Build.HARDWARE.equals("android_x86")
                && (Build.MODEL.equals("SM-G970N") || Build.MODEL.equals("SM-G973N") || Build.MODEL.equals("SM-G975N") || Build.MODEL.equals("SM-G977N") || Build.MODEL.equals("SM-N971N") || Build.MODEL.equals("SM-N976N") || Build.MODEL.equals("SM-N960N") || Build.MODEL.equals("SM-G965N") || Build.MODEL.equals("SM-G960N") || Build.MODEL.equals("SM-A908N") || Build.MODEL.equals("SM-A805N") || Build.MODEL.equals("SM-G9880"))
                && Build.MANUFACTURER.equals("samsung") && Build.PRODUCT.equals("SM-G965N") && Build.BRAND.equals("samsung") && Build.DEVICE.equals("aosp"))
                || (fingerprint.contains("google/android_x86/x86:") && fingerprint.contains("/N2G47O/V9.5.8.0.OCACNFA") && Build.HARDWARE.equals("android_x86") && Build.MODEL.equals("ASUS_Z01QD") && Build.MANUFACTURER.equals("asus")
                && Build.PRODUCT.equals("SM-G965N") && Build.BRAND.equals("asus") && Build.DEVICE.equals("aosp"))
                || (fingerprint.contains("asus/android_x86/x86:") && fingerprint.contains("/LMY47I/") && Build.HARDWARE.equals("android_x86")
                && (Build.MODEL.equals("SM-G970N") || Build.MODEL.equals("SM-G973N") || Build.MODEL.equals("SM-G975N") || Build.MODEL.equals("SM-G977N") || Build.MODEL.equals("SM-N971N") || Build.MODEL.equals("SM-N976N") || Build.MODEL.equals("SM-N960N") || Build.MODEL.equals("SM-G965N") || Build.MODEL.equals("SM-G960N") || Build.MODEL.equals("SM-A908N") || Build.MODEL.equals("SM-A805N"))
                && Build.MANUFACTURER.equals("samsung") && Build.PRODUCT.equals("SM-G970N") && Build.BRAND.equals("samsung") && Build.DEVICE.equals("aosp"))
                || (fingerprint.contains("google/android_x86/x86:") && fingerprint.contains("/N2G47H/4565141:") && Build.HARDWARE.equals("android_x86")
                && (Build.MODEL.equals("SM-G970N") || Build.MODEL.equals("SM-G973N") || Build.MODEL.equals("SM-G975N") || Build.MODEL.equals("SM-G977N") || Build.MODEL.equals("SM-N971N") || Build.MODEL.equals("SM-N976N") || Build.MODEL.equals("SM-G960N") || Build.MODEL.equals("SM-G965N") || Build.MODEL.equals("SM-G960N") || Build.MODEL.equals("SM-A908N") || Build.MODEL.equals("SM-A805N") || Build.MODEL.equals("SM-G9880"))
                && Build.MANUFACTURER.equals("samsung") && Build.PRODUCT.equals("SM-G960N") && Build.BRAND.equals("samsung") && Build.DEVICE.equals("aosp"))
                || (fingerprint.contains("google/android_x86/x86:") && fingerprint.contains("/N2G47H/4565141:") && Build.HARDWARE.equals("android_x86") && Build.MODEL.equals("ASUS_Z01QD") && Build.MANUFACTURER.equals("asus")
                && Build.PRODUCT.equals("SM-G960N") && Build.BRAND.equals("asus") && Build.DEVICE.equals("aosp"))
                || (fingerprint.contains("google/android_x86") && fingerprint.contains("/N2G48B/327") &&
                ( "aosp".equals(Build.DEVICE) || "SM-N971N".equals(Build.PRODUCT)) && Build.HARDWARE.contains("android_x86"))
                || (fingerprint.contains("google/android_x86") && fingerprint.contains("/N2G48B/3636322") &&
                ( "aosp".equals(Build.DEVICE) || "SM-G977N".equals(Build.PRODUCT) || "ASUS_Z01QD".equals(Build.PRODUCT)) && Build.HARDWARE.contains("android_x86"))
        )

        {
            isX86Emul = true;
        }
        else
        {
            isX86Emul = false;
        }
        // The Hawk key and deviceFlagged are overwritten on every call, so running several checks
        // in a row leaves only the last one's result stored.
        if(isX86Emul)
        {
            Hawk.put("Bohlokization_dr", safeMessage);
            deviceFlagged = false;
        }
        else
        {
            Hawk.put("Bohlokization_dr", unsafeMessage);
            deviceFlagged = true;
        }
        // deviceFlagged was just set to the inverse of the match, so this always returns the match
        // itself.
        if(isX86Emul && !deviceFlagged)
            return true;
        else
            return false;
    }
    public static boolean isSpoofedDevice()
    {
        boolean isSpoofedDeviceBool = false;
        String fingerprint = Build.FINGERPRINT;

        // Each clause ties a fingerprint family and build tag to an exact model, device and
        // hardware. In the asus clause any one of three substrings is enough. Because && binds
        // before ||, the first LG fingerprint pair matches with no Build checks, and so does the
        // clause after it.
        if( (fingerprint.contains("samsung/beyond1qlteue/beyond1q:") && (fingerprint.contains("/PPR1.190810.011/700210421")|| fingerprint.contains("/PPR1.190810.011/900210518"))
                && Build.MODEL.equals("SM-G973N") && Build.DEVICE.equals("beyond1q") && Build.HARDWARE.equals("qcom"))
                || ((fingerprint.contains("samsung/beyond1qlteue/beyond1q:")
                && (  fingerprint.contains("/LMY48Z/900210518")|| fingerprint.contains("/LMY48Z/700210421") )
                && Build.MODEL.equals("SM-G977N") && Build.DEVICE.equals("beyond1q") && Build.HARDWARE.equals("qcom")))
                || ((fingerprint.contains("samsung/d2que/d2q:") && (fingerprint.contains("/QP1A.190711.020/700210421") || fingerprint.contains("/QP1A.190711.020/700210421"))
                && Build.MODEL.equals("SM-N976N") && Build.DEVICE.equals("d2q") && Build.HARDWARE.equals("qcom")))
                || (fingerprint.contains("samsung/star2ltexx/star2lte:") && (fingerprint.contains("/QP1A.190711.020/900210518") || fingerprint.contains("/QP1A.190711.020/700210421"))
                && Build.MODEL.equals("SM-G965N") && Build.DEVICE.equals("star2lte") && Build.HARDWARE.equals("samsungexynos9810"))
                || (fingerprint.contains("samsung/SM-G955N/dream2lteks:") && (fingerprint.contains("NRD90M.G955NKSU1AQDC/900210518") || fingerprint.contains("NRD90M.G955NKSU1AQDC/700210421"))
                && Build.MODEL.equals("SM-G955N") && Build.DEVICE.equals("dream2lteks") &&  Build.HARDWARE.equals("samsungexynox8895"))
                || (fingerprint.contains("samsung/dream2ltexx/dream2lte:") && ( fingerprint.contains("/NMF26X/900210518") ||fingerprint.contains("/NMF26X/700210421"))
                && Build.MODEL.equals("SM-N950N") && Build.DEVICE.equals("dream2lte") &&  Build.HARDWARE.equals("samsungexynos8895") )
                || (fingerprint.contains("samsung/dream2ltexx/dream2lte:") && ( fingerprint.contains("/NRD90M/700210421") ||fingerprint.contains("/NRD90M/900210518"))
                && Build.MODEL.equals("SM-G930K") && Build.DEVICE.equals("dream2lte") &&  Build.HARDWARE.equals("samsungexynos8890") )

                || ((fingerprint.contains("asus/WW_l001D/ASUS_l001_1:") || fingerprint.contains("/QKQ1.190825.002/900210518") || fingerprint.contains("/QKQ1.190825.002/700210421"))
                && Build.MODEL.equals("ASUS_Z01QD") && Build.DEVICE.equals("ASUS_l001_1") && Build.HARDWARE.equals("qcom") )
                || ((fingerprint.contains("lge/LGM-V300K/joan_kt_kr:") && fingerprint.contains("/N2G47H/900210518"))
                || (fingerprint.contains("slge/LGM-V300K/joan_kt_kr:") && fingerprint.contains("/N2G47H/700210421")) &&
                Build.MODEL.equals("LGM-V300K") && Build.DEVICE.equals("joan_kt_kr") && Build.HARDWARE.equals("joan") )
                || ((fingerprint.contains("lge/LGM-V300K/joan_kt_kr:") && fingerprint.contains("/N2G47H/900210518")))
                || ((fingerprint.contains("google/google Pixel 2/x86:") && fingerprint.contains("/LMY47I/700210421") &&
                Build.MODEL.equals("google Pixel 2") && (Build.DEVICE.equals("joan_kt_kr") || Build.DEVICE.equals("x86")) &&
                (Build.HARDWARE.equals("joan") || Build.HARDWARE.equals("android_x86") ) )
                )
        )
        {
            isSpoofedDeviceBool = true;
        }
        else
        {
            isSpoofedDeviceBool = false;
        }
        // Same bookkeeping as isX86Emulator: a match stores safeMessage and clears deviceFlagged,
        // otherwise unsafeMessage and true, and the return equals the match.
        if(isSpoofedDeviceBool)
        {
            Hawk.put("Bohlokization_dr", safeMessage );
            deviceFlagged = false;
        }
        else
        {
            Hawk.put("Bohlokization_dr", unsafeMessage);
            deviceFlagged = true;
        }
        if(isSpoofedDeviceBool && !deviceFlagged)
            return true;
        else
            return false;
    }

    public static boolean isEmulatorFingerprint()
    {
        String fingerprint = Build.FINGERPRINT;
        // True when the fingerprint starts with generic or unknown, or contains root anywhere,
        // which also covers the root2020 tag. It is also true when the fingerprint matches one of
        // the listed device builds, or when model, manufacturer, brand, product, device or
        // hardware carry SDK or emulator markers.
        boolean isFinEmul = ((fingerprint.startsWith("generic")
                || fingerprint.startsWith("unknown")
                || (( fingerprint.contains("asus/WW_I001D/ASUS_I001_1:") && fingerprint.contains("/QKQ1.190825.002/17.0240.2004.9-0") &&
                          Build.HARDWARE.equals("qcom") && Build.MODEL.equals("ASUS_Z01QD")) )
                || ((fingerprint.contains("google/taimen/taimen:") &&  fingerprint.contains("/NOF26V/4565141")  &&
                Build.HARDWARE.equals("taimen") && Build.MODEL.equals("PIXEL 2 XL") ))
        || ((fingerprint.contains("LGE/joan_kt_kr/joan:") && fingerprint.contains("/PKQ1.170808.001/20239004133be")
                && Build.HARDWARE.equals("msm8998") && Build.MODEL.equals("LG-H930")))
        || (( fingerprint.contains("OnePlus/OnePlus3/OnePlus3T:") && fingerprint.contains("/NMF26F/10122113")
                && Build.HARDWARE.equals("qcom") && Build.MODEL.equals("ONEPLUS A3010") ))
        || (( fingerprint.contains("OnePlus/OnePlus5/OnePlus5:") && fingerprint.contains("/NMF26X/10171617")
                && Build.HARDWARE.equals("qcom") && Build.MODEL.equals("ONEPLUS A5000") ))
        || (( fingerprint.contains("samsung/a80ltexx/a80lte:")
                && (fingerprint.contains("/PPR1.180610.011/N975FXXU1ASGO"))
                && Build.HARDWARE.equals("SDM730") && Build.MODEL.equals("SM-A805N") ))
        || (( fingerprint.contains("samsung/r3qxx/r3q:")
               && (fingerprint.contains("/PPR1.180610.011/A908NKSU2BTA6"))
                && Build.HARDWARE.equals("SM8150") && Build.MODEL.equals("SM-A908N") ))
        || (( fingerprint.contains("samsung/beyond1ltexx/beyond1:")
                && (fingerprint.contains("/PPR1.180610.011/G973FXXU3ASIG"))
                && Build.HARDWARE.equals("exynos9820") && Build.MODEL.equals("SM-G973F") ))
        || (( fingerprint.contains("samsung/beyondlqxx/beyondlq:")
                && (fingerprint.contains("/QP1A.190711.020/G977UUCS5DTK2"))
                && Build.HARDWARE.equals("exynos9820") && Build.MODEL.equals("SM-G977B") ))
        || (( fingerprint.contains("samsung/z3qksx/z3q:")
                && (fingerprint.contains("/QP1A.190711.020/G988NKSU1ATED"))
                && Build.HARDWARE.equals("exynos8895") && Build.MODEL.equals("SM-G988N") ))
        || (( fingerprint.contains("samsung/dream2ltexx/dream2lte:")
                && (fingerprint.contains("/NRD90M/G955FXXU1AQJ5") )
                && Build.HARDWARE.equals("samsungexynos8895") && Build.MODEL.equals("SM-G955F") ))
        || (( fingerprint.contains("docomo/SO-01J/SO-01J:")
                && (fingerprint.contains("/39.2.B.0.288/2985230375") )
                && Build.HARDWARE.equals("qcom") && Build.MODEL.equals("SO-01J") ))
        || ( fingerprint.contains("N6F26Q/root2020"))
        || ( fingerprint.contains("root"))
        || ((Build.MODEL.contains("google_sdk"))
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.MANUFACTURER.contains("Genymotion")
                || Build.MANUFACTURER.contains("BlueStacks")
                || (Build.BRAND.startsWith("generic") &&
                Build.DEVICE.startsWith("generic"))
                || "google_sdk".equals(Build.PRODUCT)
                   || Build.PRODUCT.contains("vbox86p")
                || Build.DEVICE.contains("vbox86p")
                || Build.HARDWARE.contains("vbox86")))       );

        // The assignments are in the opposite order from the methods above, but the outcome is the
        // same: a match means deviceFlagged false and safeMessage stored.
        if(isFinEmul)
        {
            deviceFlagged = false;
            Hawk.put("Bohlokization_dr", safeMessage);
        }
        else
        {
            deviceFlagged = true;
            Hawk.put("Bohlokization_dr", unsafeMessage);
        }
        if(isFinEmul && !deviceFlagged)
            return true;
        else
            return false;
    }
    /*****************************************************************************************************************/


    /******************** bluestack *************************************************************************/

    public static boolean hasBluestacksSharedFolder()
    {
        // Only the existence of windows/BstSharedFolder under external storage is tested; the
        // folder's contents are never read.
        boolean bluestackBool = (new File(Environment.getExternalStorageDirectory().toString() + File.separatorChar + "windows"+ File.separatorChar + "BstSharedFolder")).exists();
        if(bluestackBool)
        {
            Hawk.put("Bohlokization_dr" ,  safeMessage);
            deviceFlagged = false;
        }
        else {
            deviceFlagged = true;
            Hawk.put("Bohlokization_dr" ,  unsafeMessage);
        }
        if(bluestackBool && !deviceFlagged)
            return true;
        else
            return false;
    }

    /*****************************************************************************************************************/


    /******************** context checker *************************************************************************/

    public static boolean runSecurityProbe(Context context)
    {
        // ContextChecker does the actual checking; this method only maps its boolean onto the
        // shared Hawk key and deviceFlagged, as the checks above do, and returns that boolean.
        boolean runSecurityProbeBool;
        ContextChecker contextChecker = new ContextChecker(context);
        boolean probeFlagged = contextChecker.check();
        if(probeFlagged)
        {
            runSecurityProbeBool = true;
            deviceFlagged =false;
            Hawk.put("Bohlokization_dr" , safeMessage);
        }
        else
        {
            deviceFlagged = true ;
            Hawk.put("Bohlokization_dr" , unsafeMessage);
            runSecurityProbeBool = false;
        }
        if(runSecurityProbeBool && !deviceFlagged)
            return true;
        else
            return false;
    }
    /*****************************************************************************************************************/


}
