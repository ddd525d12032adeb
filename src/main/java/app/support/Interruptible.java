/*
 * Single-method contract for an object that can be told to interrupt.
 */
package app.support;

public interface Interruptible {
    void interrupt();
}
