package support;

import android.content.Context;

import androidx.multidex.MultiDex;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Installs the secondary dex files through the served multidex library, as subApp calls it:
 * only needed on a VM that cannot load them natively (before ART 2.1).
 */
public class MultiDexInstaller {

    /**
     * Read once when the class loads; a missing java.vm.version property counts as not capable.
     */
    public static final boolean vmMultidexCapable = isVmMultidexCapable(System.getProperty("java.vm.version"));

    /**
     * Only the first major.minor pair counts: "2.1.0" gives true, "1.6.0" false, and a version
     * without a dot gives false.
     */
    static boolean isVmMultidexCapable(String vmVersion) {
        Matcher matcher = vmVersion == null ? null : Pattern.compile("(\\d+)\\.(\\d+)").matcher(vmVersion);
        if (matcher == null || !matcher.find()) {
            return false;
        }
        int major = Integer.parseInt(matcher.group(1));
        int minor = Integer.parseInt(matcher.group(2));
        return major > 2 || (major == 2 && minor >= 1);
    }

    /**
     * Calls MultiDex.install whatever vmMultidexCapable says; the library makes its own VM check.
     */
    public static void install(Context context, File sourceApk, File dataDir, String secondaryFolderName,
                               String prefsKeyPrefix, boolean reinstallOnPatchRecoverableException) {
        MultiDex.install(context);
    }
}
