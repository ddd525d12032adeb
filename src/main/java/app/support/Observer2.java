/*
 * Extends ReadyCallback without adding methods and nests an empty Listener interface.
 */
package app.support;

public interface Observer2 extends ReadyCallback {
    interface Listener {
    }

}
