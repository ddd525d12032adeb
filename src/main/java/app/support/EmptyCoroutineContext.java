/*
 * Implements a coroutine context with no elements as one shared instance: lookups find nothing,
 * folding returns the initial value, removing a key changes nothing, and adding another context
 * yields that context itself.
 */
package app.support;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    @Override
    public <R> R fold(R r, Function2<? super R, ? super Element, ? extends R> suspendBlock) {
        Intrinsics.checkNotNullParameter(suspendBlock, "operation");
        // With no elements the operation is never applied, so the initial value comes back
        // unchanged.
        return r;
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return null;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this;
    }

    @Override
    public CoroutineContext plus(CoroutineContext coroutineContext) {
        Intrinsics.checkNotNullParameter(coroutineContext, "context");
        // Empty plus X is X, so no combined context is built.
        return coroutineContext;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
