/*
 * Reflected property contract that adds const and lateinit queries, plus a nested getter type that
 * is a reflected function.
 */
package app.support;

/**
 * A reflected property.
 */
public interface ReflectedProperty<V> extends ReflectedCallable<V> {


    boolean isConst();

    boolean isLateinit();

    interface Getter<V> extends ReflectedFunction<V> {
    }
}
