/*
 * Starts the user flow. It shows a login fragment in the container, marks BaseActivity ready, and
 * opens an error dialog when the stored dial-action flag reads "no" or StatusFlags reports no SIM.
 * It also handles permission request code 1, closing the screen with a toast when that permission
 * is refused.
 */
package com.briririo.view.activities.userCycleActivity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.briririo.view.userCycle.loginFragment;

import app.support.BaseActivity;
import app.support.DeviceSecurityUtils;
import app.support.EventLogger;
import app.support.StatusFlags;

public class UserCycleActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so the flag is already set while the base class runs its own
        // setup.
        StatusFlags.dialAction = EventLogger.getString(this, "ACTION_DIAL");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_use_cycle);
        FragmentManager fragmentManager = getSupportFragmentManager();
        loginFragment mAttendanceInFragment = new loginFragment();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.user_activity_fram, mAttendanceInFragment, null);
        // Because the fragment is on the back stack, the first back press removes it instead of
        // closing the activity.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();

        BaseActivity.isReady = true;
        // Comparing from the literal side keeps a null flag from throwing, and any case of "no"
        // matches.
        if ("no".equalsIgnoreCase(StatusFlags.dialAction) || StatusFlags.simState == TelephonyManager.SIM_STATE_ABSENT)
            DeviceSecurityUtils.showErrorDialog(this, getString(R.string.ContactWithAdmins) +" S I ");

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1:
                // An empty result array, as when the request is cancelled, falls to the else
                // branch and closes the screen like a refusal.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    new StringBuilder("Phone number: ").append(DeviceSecurityUtils.collectSimInfo(this));
                } else {
                    Toast.makeText(this, "Permission Denied. phone Permission required.", Toast.LENGTH_LONG).show();
                    finish();
                }
                break;
        }
    }
}
