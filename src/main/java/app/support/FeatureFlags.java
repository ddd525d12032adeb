/*
 * Holds one process-wide switch that is on by default and can be written from anywhere.
 */
package app.support;

@SuppressWarnings("FactoryMethod")
public class FeatureFlags {
  public static boolean enabled = true;
}
