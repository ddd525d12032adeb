/*
 * Marker interface with no methods; implementing it adds no behaviour.
 */
package app.support;

public interface Marker3 {

}
