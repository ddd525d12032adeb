/*
 * Supplies a value and checks a candidate value of the same type.
 */
package app.support;

public interface TestableSupplier<T> {
    T get();
    boolean test(T value);
}
