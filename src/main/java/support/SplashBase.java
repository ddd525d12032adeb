package support;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import androidx.appcompat.app.AppCompatActivity;

import com.briririo.view.activities.homeCycle.HomeCycleActivity;
import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

import app.support.AuthState;
import app.support.DeviceSecurityUtils;
import app.support.StatusFlags;

/**
 * Base of the launch screen: its device checks, the state of its delayed launch and the screens
 * it leaves for. A blocked or restricted device is told to contact the admins and the app
 * closes; a debug-signed build is sent to the store for the released one; a device with a stored
 * sign-in goes on signed in.
 */
public class SplashBase extends AppCompatActivity {
    public static boolean pendingCheck;
    public boolean userMode;
    public boolean launchPending = true;
    public boolean redirecting;
    public TokenManager sessionManager;
    public Context appContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appContext = this;
        sessionManager = new TokenManager(this);
    }

    public String readToken(String key) {
        return getSharedPreferences("shared_pref", Context.MODE_PRIVATE).getString(key, null);
    }

    public boolean isRooted() {
        return DeviceSecurityUtils.isRooted();
    }

    public static boolean isEmulator() {
        return DeviceSecurityUtils.isEmulator();
    }

    public boolean isVirtual() {
        return DeviceSecurityUtils.isVirtualDevice();
    }

    public static boolean isBluetoothBlocked() {
        return DeviceSecurityUtils.isBluetoothEnabled();
    }

    /**
     * A missing SIM, or a dialler the device lacks, keeps the app from starting.
     */
    public boolean isSimBlocked(Activity activity) {
        TelephonyManager manager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        return manager.getSimState() == TelephonyManager.SIM_STATE_ABSENT || StatusFlags.dialBlocked == 1;
    }

    public void goToBlocked(Activity activity) {
        DeviceSecurityUtils.blockApp(activity);
    }

    public void goToRestricted(Activity activity) {
        DeviceSecurityUtils.showErrorDialog(activity, activity.getString(R.string.ContactWithAdmins) + " S I ");
    }

    public void goToUpdate(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AuthState.storeUrl)));
        activity.finish();
    }

    public void goToSignIn(Activity activity) {
        activity.startActivity(new Intent(activity, HomeCycleActivity.class));
        activity.finish();
    }
}
