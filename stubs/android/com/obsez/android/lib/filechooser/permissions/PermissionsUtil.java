/*
 * Stand-in for the file chooser library's permission helper (the library is not served): the
 * listeners waiting for a permission answer, keyed by request code.
 */
package com.obsez.android.lib.filechooser.permissions;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public final class PermissionsUtil {
    public static final Map<Integer, OnPermissionListener> listeners = new HashMap<>();
    public static final Random random = new Random();

    private PermissionsUtil() {
    }

    public interface OnPermissionListener {
        void onPermissionGranted(String[] permissions);

        void onPermissionDenied(String[] permissions);
    }
}
