/*
 * Single-method test over an untyped object that answers true or false.
 */
package app.support;

public interface Predicate2 {
    boolean test(Object obj);
}
