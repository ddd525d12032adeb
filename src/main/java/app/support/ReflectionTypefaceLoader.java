/*
 * Builds a Typeface from one font family by reflection. getCreateMethod looks up Typeface's
 * declared createFromFamiliesWithDefault, which takes an array of the family class, a String and
 * two ints, and makes it accessible. createTypeface wraps the family in a one-element array and
 * invokes the method statically with "sans-serif" and -1, -1.
 */
package app.support;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectionTypefaceLoader extends ReflectionLoader{
    @Override
    public Typeface createTypeface(Object families) {
        try {
            // fontFamilyClass must be the class whose array type the stored method expects, or
            // invoke rejects the argument.
            Object familyArray = Array.newInstance(fontFamilyClass, 1);
            Array.set(familyArray, 0, families);
            return (Typeface) createFromFamiliesWithDefaultMethod.invoke(null, familyArray, "sans-serif", -1, -1);
        } catch (final IllegalAccessException | InvocationTargetException e) {
            // Reflection failures are rethrown unchecked, with the original exception as the
            // cause.
            throw new RuntimeException(e);
        }
    }

    @Override
    public Method getCreateMethod(final Class<?> fontFamily) throws NoSuchMethodException {
        final Object array = Array.newInstance(fontFamily, 1);
        final Method method =  Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault", array.getClass(), String.class, int.class, int.class);
        method.setAccessible(true);
        return method;
    }
}
