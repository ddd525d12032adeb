/*
 * Forwards to Theme.rebase, which re-applies the theme's styles against its Resources' current
 * configuration.
 */
package app.support;

import android.content.res.Resources;

public class ThemeUtils {
    public static void rebaseTheme(Resources.Theme theme) {
        theme.rebase();
    }
}
