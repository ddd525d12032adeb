package com.selvetor.android.fawryplugin.utils;

import java.math.BigDecimal;

/**
 * Utility class that contain common methods used for math operations.
 */
public class MathUtils {

    /**
     * Rounds a double and formats it as a string.
     *
     * @param value      the value to be formatted
     * @param decimals   number of decimal places to round to
     * @param roundingId a BigDecimal rounding ID
     * @return the value as a string with the required number of decimal places
     */
    public static String round(double value, int decimals, int roundingId) {
        // new BigDecimal(double) takes the exact binary value, so 2.675 rounds half up to "2.67".
        // The scale is kept in the text, so 1.5 at 2 places gives "1.50".
        return new BigDecimal(value).setScale(decimals, roundingId).toString();
    }

    /**
     * Constrains a float to the range [min, max].
     *
     * @param in the float to be constrained
     * @return min if in is below it, max if in is above it, otherwise in
     */
    public static float constrain(float in, float min, float max) {
        // min is tested first, so when min exceeds max, values below min return min and all others
        // return max.
        return (in < min) ? min : ((in > max) ? max : in);
    }

    /**
     * Constrains an integer to the range [min, max].
     *
     * @param in the integer to be constrained
     * @return min if in is below it, max if in is above it, otherwise in
     */
    public static int constrain(int in, int min, int max) {
        return (in < min) ? min : ((in > max) ? max : in);
    }

}
