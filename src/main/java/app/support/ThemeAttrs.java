/*
 * Exposes a fixed two-element int array as a shared constant.
 */
package app.support;

public final class ThemeAttrs {
  public static final int[] attrs = {
      2130968940, 2130969165
  };
}
