/*
 * Declares no methods, so implementing it adds no behavior.
 */
package app.support;

public interface MarkerInterface2 {
}
