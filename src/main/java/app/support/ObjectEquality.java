/*
 * Static helpers over java.util.Objects: null-safe equality and a combined hash of any number of
 * values.
 */
package app.support;

import java.util.Objects;

public class ObjectEquality {

    public static boolean areEqual(Object obj1, Object obj2) {
        return Objects.equals(obj1, obj2);
    }

    public static int hashAll(Object... objects) {
        return Objects.hash(objects);
    }
}
