package app.support;

/**
 * Base interface for holding an object value.
 */
public interface ValueHolder<T> {

    /**
     * Returns the underlying value held by that particular object.
     */
    T getValue();
}
