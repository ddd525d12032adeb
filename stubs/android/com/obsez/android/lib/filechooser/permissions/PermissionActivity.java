/*
 * Stand-in for the file chooser library's permission screen (the library is not served): asks for
 * the permissions in its extras and hands the answer to the listener of its request code.
 */
package com.obsez.android.lib.filechooser.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class PermissionActivity extends Activity {
    private int requestCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestCode = getIntent().getIntExtra("REQUEST_CODE", -1);
        requestPermissions(getIntent().getStringArrayExtra("PERMISSIONS"), requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int code, String[] permissions, int[] results) {
        PermissionsUtil.OnPermissionListener listener = PermissionsUtil.listeners.remove(requestCode);
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (results[i] != PackageManager.PERMISSION_GRANTED) denied.add(permissions[i]);
        }
        if (listener != null) {
            if (denied.isEmpty()) listener.onPermissionGranted(permissions);
            else listener.onPermissionDenied(denied.toArray(new String[0]));
        }
        finish();
    }
}
