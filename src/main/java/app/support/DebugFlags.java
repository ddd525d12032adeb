/*
 * Holds one global mutable flag, false until code sets it.
 */
package app.support;

public class DebugFlags {
    public static boolean enabled;
}
