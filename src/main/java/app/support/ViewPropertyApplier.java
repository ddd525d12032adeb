/*
 * Sets a custom attribute on a View by reflection. It looks up the public method named "set" plus
 * the attribute name and picks the parameter type and value conversion from the attribute type's
 * ordinal. Missing or inaccessible setters, and exceptions thrown inside the setter, are printed
 * and swallowed, so the call returns normally.
 */
package app.support;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ViewPropertyApplier {

    public static void applyValues(CustomAttribute customAttribute, View view, float[] values) {
        Class<? extends View> viewClass = view.getClass();
        String methodName = "set" + customAttribute.name;
        Method method;
        try {
            int j;
            // Ordinals map as follows: 0 to int, 1 and 6 to float, 2 to a packed ARGB int, 3 to a
            // ColorDrawable, 4 to an uncaught RuntimeException, and 5 to a boolean that is true
            // above 0.5. Any other ordinal does nothing.
            switch (Utils.ordinal(customAttribute.type)) {
                case 0:
                    viewClass.getMethod(methodName, int.class).invoke(view, (int) values[0]);
                    break;
                case 1:
                    viewClass.getMethod(methodName, float.class).invoke(view, values[0]);
                    break;
                case 2:
                    method = viewClass.getMethod(methodName, int.class);
                    int r, g, b;
                    // Colour channels in values[0..2] are gamma-encoded with exponent 1/2.2 before
                    // scaling to 0 to 255, while alpha in values[3] is only scaled. Example: 0.5
                    // becomes 0.5^(1/2.2), about 0.73, and times 255 gives 186.
                    r = clamp((int) (255 * ((float) (Math.pow(values[0], 1 / 2.2)))));
                    g = clamp((int) (255 * ((float) (Math.pow(values[1], 1 / 2.2)))));
                    b = clamp((int) (255 * ((float) (Math.pow(values[2], 1 / 2.2)))));

                    // Packs as 0xAARRGGBB, with alpha in bits 24 to 31, red in 16 to 23, green in
                    // 8 to 15 and blue in 0 to 7.
                    j = (clamp((int) (values[3] * 255)) << 24) | (r << 16) | (g << 8) | b;
                    method.invoke(view, j);
                    break;
                case 3:
                    method = viewClass.getMethod(methodName, Drawable.class);
                    int a;
                    r = clamp((int) (255 * ((float) (Math.pow(values[0], 1 / 2.2)))));
                    g = clamp((int) (255 * ((float) (Math.pow(values[1], 1 / 2.2)))));
                    b = clamp((int) (255 * ((float) (Math.pow(values[2], 1 / 2.2)))));

                    a = clamp((int) (values[3] * 255)) << 24;
                    int alphaBits = a;
                    int redShifted = r << 16;
                    int redBits = redShifted;
                    int greenShifted = g << 8;
                    int greenBits = greenShifted;
                    int i = alphaBits | redBits | greenBits | b;

                    ColorDrawable colorDrawable = new ColorDrawable();
                    colorDrawable.setColor(i);
                    method.invoke(view, colorDrawable);
                    break;
                case 4:
                    throw new RuntimeException("unable to interpolate strings " + customAttribute.name);
                case 5:
                    viewClass.getMethod(methodName, boolean.class)
                            .invoke(view, values[0] > 0.5f);
                    break;
                case 6:
                    viewClass.getMethod(methodName, float.class).invoke(view, values[0]);
                    break;
            }
        } catch (NoSuchMethodException e) {
            DebugHelper.getName(view);
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            DebugHelper.getName(view);
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }

    }


    // Branch-free clamp of x into [0, 255].
    public static int clamp(int x) {
        // The first step zeroes negatives. Subtracting 255 and masking with the sign keeps only a
        // negative difference, so adding 255 back caps anything larger. Example: 300 becomes 45,
        // then 0, then 255; -7 becomes 0, then -255, then 0.
        x = x & ~(x >> 31);
        x = x - 255;
        x = x & (x >> 31);
        x = x + 255;
        return x;
    }

}
