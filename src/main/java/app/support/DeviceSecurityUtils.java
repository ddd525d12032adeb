package app.support;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Debug;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.briririo.view.activities.SplashActivity;
import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The device checks that the screens run before they let the user on (emulator, virtual device,
 * spoofed device, shared folders, context probe, signature, Bluetooth), the dialogs they end in,
 * and the SIM and permission helpers of the start screens. The checks themselves are the ones
 * SecurityCheckActivity and SplashActivity hold.
 */
public class DeviceSecurityUtils {
    public static String simOperatorName;
    public static String deviceState;

    public static boolean isEmulator() {
        return SecurityCheckActivity.isEmulatorFingerprint();
    }

    public static boolean isVirtualDevice() {
        return SecurityCheckActivity.isX86Emulator();
    }

    public static boolean isWhitelistedDevice() {
        return SecurityCheckActivity.isSpoofedDevice();
    }

    public static boolean hasBluestacksSharedFolder() {
        return SecurityCheckActivity.hasBluestacksSharedFolder();
    }

    public static boolean isContextCheckPassed(Context context) {
        return SecurityCheckActivity.runSecurityProbe(context);
    }

    public static boolean isSignatureValid(Context context, Class<?> activityCls) {
        return SplashActivity.hasExpectedSignature(context, activityCls);
    }

    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su",
            "/system/su", "/system/bin/.ext/.su", "/system/app/Superuser.apk", "/data/local/xbin/su",
            "/data/local/bin/su"};

    public static boolean isRooted() {
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    public static boolean isDebuggerAttached() {
        return Debug.isDebuggerConnected();
    }

    /**
     * A hooking framework (Xposed) loaded into the app.
     */
    public static boolean isHooked(Context context) {
        try {
            Class.forName("de.robv.android.xposed.XposedBridge");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /**
     * A build that was made debuggable after signing.
     */
    public static boolean isTampered(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * Tells the user to contact the admins and closes the screen.
     */
    public static void blockApp(Context context) {
        Activity activity = (Activity) context;
        new AlertDialog.Builder(activity)
                .setTitle(R.string.warning)
                .setMessage(R.string.ContactWithAdmins)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> activity.finish())
                .show();
    }

    public static boolean isBluetoothEnabled() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public static void showBluetoothDialog(Context context) {
        ((SecurityCheckActivity) context).showBluetoothDialog(context);
    }

    public static void handleUnsafeDevice(Activity activity) {
        ((SecurityCheckActivity) activity).showNotSecureDialog(activity);
    }

    public static void showErrorDialog(Context context, String message) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.error)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public static void showMessage(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Reads the SIM's operator, country and line number; needs the phone-state permission.
     */
    public static List<String> collectSimInfo(Activity activity) {
        TelephonyManager manager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        simOperatorName = manager.getSimOperatorName();
        List<String> info = new ArrayList<>();
        info.add(simOperatorName);
        info.add(manager.getSimCountryIso());
        info.add(manager.getLine1Number());
        return info;
    }

    public static String getPhoneNumber(Activity activity) {
        return ((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).getLine1Number();
    }

    public static void requestPermission(String permission, Activity activity) {
        ActivityCompat.requestPermissions(activity, new String[]{permission}, 1);
    }

    public static void requestPhoneStatePermission(String permission, Activity activity) {
        ActivityCompat.requestPermissions(activity, new String[]{permission}, 1);
    }

    /**
     * Opens the dialler; throws ActivityNotFoundException where the device has none.
     */
    public static void startDialing(Activity activity, String dialAction) {
        activity.startActivity(new Intent(Intent.ACTION_DIAL));
    }
}
