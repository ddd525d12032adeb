package app.support;

/**
 * Single-method callback that receives a value of type T.
 */
public interface ResultCallback<T> {
    /**
     * Accepts a value.
     */
    void accept(T value);
}
