/*
 * Combines StartListener and StopListener into one type without adding methods.
 */
package app.support;

public interface ResultCallback3<T> extends StartListener, StopListener {
}
