/*
 * Declares an interface with no methods, usable as a marker type.
 */
package app.support;

public interface MarkerCallback {
}
