package support;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class PermissionHelper {
    /**
     * Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED, not a boolean; compare with
     * the constant.
     */
    public static int check(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
