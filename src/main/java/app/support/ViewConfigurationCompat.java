/*
 * Returns scroll-related scale values from ViewConfiguration. getScrollFactor prefers a
 * getScaledScrollFactor method found by reflection when the class loads, and otherwise uses the
 * theme's listPreferredItemHeight converted to pixels. The nested helpers call the public
 * ViewConfiguration methods directly.
 */
package app.support;

import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class ViewConfigurationCompat  {
    public static Method scaledScrollFactorMethod;

    static {
        // The lookup runs only on API 25; on every other version, and after a failed lookup, the
        // Method stays null, so getScrollFactor goes straight to the theme value.
        if (Build.VERSION.SDK_INT == 25) {
            try {
                scaledScrollFactorMethod =
                        ViewConfiguration.class.getDeclaredMethod("getScaledScrollFactor");
            } catch (Exception e) {
            }
        }
    }


    public static float getScrollFactor(ViewConfiguration vc, Context context) {
        if (Build.VERSION.SDK_INT >= 25) {
            if (scaledScrollFactorMethod != null) {
                try {
                    // Any reflection failure falls through to the theme-based value below.
                    return (int) scaledScrollFactorMethod.invoke(vc);
                } catch (Exception e) {
                }
            }
        }

        TypedValue outValue = new TypedValue();
        // With resolveRefs true, resolveAttribute follows references to the final value, and
        // getDimension converts it with the display metrics; for example, 48dp at density 2.0
        // gives 96.
        if (context.getTheme()
                .resolveAttribute(android.R.attr.listPreferredItemHeight, outValue, true)) {
            return outValue.getDimension(context.getResources().getDisplayMetrics());
        } else {
            // Returns 0 when the theme does not define the attribute.
            return 0;
        }
    }

    public static class ViewConfigurationHoverHelper {
        public static int getScaledHoverSlop(ViewConfiguration vc) {
            return vc.getScaledHoverSlop();
        }

        public static boolean shouldShowMenuShortcutsWhenKeyboardPresent(ViewConfiguration vc) {
            return vc.shouldShowMenuShortcutsWhenKeyboardPresent();
        }
    }

    public static class ViewConfigurationScrollHelper {
        public static float getScaledHorizontalScrollFactor(ViewConfiguration vc) {
            return vc.getScaledHorizontalScrollFactor();
        }

        public static float getScaledVerticalScrollFactor(ViewConfiguration vc) {
            return vc.getScaledVerticalScrollFactor();
        }
    }
}
