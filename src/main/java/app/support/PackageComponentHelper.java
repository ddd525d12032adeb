package app.support;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Objects;

/**
 * This class helps manage the enabling/disabling of Android components (such as activities, services, receivers...)
 * at runtime by interacting with the PackageManager.
 */
public class PackageComponentHelper {

    static {
        // The tag is created once, when the class is first loaded.
        LogHelper.createTag("PackageManagerHelper");
    }

    /**
     * This method enables or disables a specific component at runtime.
     * When you enable a component, Android can trigger it, and when you disable it, the component is ignored.
     *
     * @param context Application context, needed to access the PackageManager.
     * @param clazz Class of the component to enable or disable.
     * @param enable If true, the component is enabled; if false, it is disabled.
     */
    public static void setComponentEnabled(Context context, Class<?> clazz, boolean enable) {
        // Any failure, such as a component not declared in the manifest, is caught, so callers get
        // no sign of failure.
        try {
            // Get the PackageManager instance from the context and change component state.
            context.getPackageManager().setComponentEnabledSetting(
                    new ComponentName(context, clazz.getName()),  // Specify the component to change
                    enable ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,  // Decide whether to enable or disable
                    PackageManager.DONT_KILL_APP  // Ensure the app continues running, even when changing component state
            );
            // Both paths only check that a log helper exists; nothing is logged and the outcome is
            // not reported.
            Objects.requireNonNull(LogHelper.get());
        } catch (Exception e) {
            Objects.requireNonNull(LogHelper.get());
        }
    }
}
