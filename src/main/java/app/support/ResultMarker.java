/*
 * Member-less generic marker; R serves only as a type parameter.
 */
package app.support;

public interface ResultMarker<R> {
}
