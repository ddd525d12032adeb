/*
 * Joins prefix, file path and suffix: ("x/", File "y", ".z") gives "x/y.z".
 */
package app.support;

import java.io.File;

public final class PathUtils {
    public static String concat(String prefix, File file, String suffix) {
        prefix = (new StringBuilder(prefix)).append(file).append(suffix).toString();
        return prefix;
    }
}
