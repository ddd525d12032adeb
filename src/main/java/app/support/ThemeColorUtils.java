/*
 * Resolves theme attributes to colors and color state lists, including a disabled variant of a
 * color. Lookups reuse a shared one-slot attribute array and a per-thread TypedValue, and every
 * TypedArray is recycled in a finally block.
 */
package app.support;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

public class ThemeColorUtils
{
    /**
     * One TypedValue per thread, reused so lookups need not allocate each time.
     */
    public static final ThreadLocal<TypedValue> TYPED_VALUE_CACHE;
    public static final int[] DISABLED_STATE_SET;
    public static final int[] FOCUSED_STATE_SET;
    public static final int[] PRESSED_STATE_SET;
    public static final int[] CHECKED_STATE_SET;
    public static final int[] EMPTY_STATE_SET;
    /**
     * Shared one-slot attribute array that resolveColor and resolveColorStateList refill before
     * each obtainStyledAttributes call.
     */
    public static final int[] TEMP_STATE_ARRAY;
    
    static {
        TYPED_VALUE_CACHE = new ThreadLocal<TypedValue>();
        DISABLED_STATE_SET = new int[] { -16842910 };
        FOCUSED_STATE_SET = new int[] { 16842908 };
        PRESSED_STATE_SET = new int[] { 16842919 };
        CHECKED_STATE_SET = new int[] { 16842912 };
        EMPTY_STATE_SET = new int[0];
        TEMP_STATE_ARRAY = new int[1];
    }
    
    public static void checkViewClass(final View view, final Context context) {
        // The styled attributes are recycled in finally, even if the check throws.
        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(DrawerStyleable.themeAttrs);
        try {
            if (!obtainStyledAttributes.hasValue(117)) {
                view.getClass().toString();
            }
        }
        finally {
            obtainStyledAttributes.recycle();
        }
    }
    
    /**
     * Prefers a stateful color list's entry for the disabled state, falling back to the list's
     * default color. Otherwise the plain color's alpha is scaled by a float from the theme: alpha
     * 255 with a factor of 0.5 gives round(127.5) = 128.
     */
    public static int getDisabledColor(final Context context, final int n) {
        final ColorStateList resolveColorStateList = resolveColorStateList(context, n);
        if (resolveColorStateList != null && resolveColorStateList.isStateful()) {
            return resolveColorStateList.getColorForState(ThemeColorUtils.DISABLED_STATE_SET, resolveColorStateList.getDefaultColor());
        }
        TypedValue tv = ThemeColorUtils.TYPED_VALUE_CACHE.get();
        // The first call on a thread creates the TypedValue and caches it for later calls on that
        // thread.
        if (tv == null) {
            tv = new TypedValue();
            ThemeColorUtils.TYPED_VALUE_CACHE.set(tv);
        }
        context.getTheme().resolveAttribute(16842803, tv, true);
        final float float1 = tv.getFloat();
        final int resolveColor = resolveColor(context, n);
        return ColorMath.withAlpha(resolveColor, Math.round(Color.alpha(resolveColor) * float1));
    }
    
    public static int resolveColor(final Context context, final int n) {
        ThemeColorUtils.TEMP_STATE_ARRAY[0] = n;
        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, ThemeColorUtils.TEMP_STATE_ARRAY);
        try {
            // Returns 0 when the attribute is missing or does not resolve to a color.
            return obtainStyledAttributes.getColor(0, 0);
        }
        finally {
            obtainStyledAttributes.recycle();
        }
    }
    
    public static ColorStateList resolveColorStateList(final Context context, final int n) {
        ThemeColorUtils.TEMP_STATE_ARRAY[0] = n;
        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, ThemeColorUtils.TEMP_STATE_ARRAY);
        try {
            // A resource reference is loaded through ColorStateListLoader first. If that yields
            // null, the TypedArray's own getColorStateList is the fallback, and it returns null
            // when the attribute is unset.
            if (obtainStyledAttributes.hasValue(0)) {
                final int resourceId = obtainStyledAttributes.getResourceId(0, 0);
                if (resourceId != 0) {
                    final ColorStateList list = ColorStateListLoader.load(context, resourceId);
                    if (list != null) {
                        return list;
                    }
                }
            }
            return obtainStyledAttributes.getColorStateList(0);
        }
        finally {
            obtainStyledAttributes.recycle();
        }
    }
}
