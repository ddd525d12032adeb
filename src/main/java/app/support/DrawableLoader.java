/*
 * Loads a drawable through ColorStateListLoader and falls back to CompatDrawables or
 * ResourceDrawables when that fails.
 */
package app.support;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class DrawableLoader {
	/**
	 * Set to false once the loader class is missing, so every later call goes straight to
	 * ResourceDrawables.
	 */
	public static volatile boolean enabled = true;

    public static Drawable loadDrawable(Context context, Context caller, int resId, Resources.Theme theme) {
		try {
			if (enabled) {
				// When a theme is given, the caller is wrapped so that the theme applies.
				return ColorStateListLoader.getDrawable(theme == null ? caller : new ThemedContextWrapper(caller, theme), resId);
			}
		}
		catch (NoClassDefFoundError ignore) { enabled = false; }
		catch (IllegalStateException e) {
			// Only drawables of another package fall back to the compat loader
			if (context.getPackageName().equals(caller.getPackageName())) throw e;
			return CompatDrawables.compat.getDrawable(caller, resId);
        } catch (Resources.NotFoundException ignore) {}

		// A disabled loader, a missing class and a NotFoundException all end here. The caller's
		// own theme is used when none is given.
		return ResourceDrawables.getDrawable(caller.getResources(), resId, theme == null ? caller.getTheme() : theme);
	}
}
