/*
 * Wraps a fixed CoroutineContext as a CoroutineScope, returning it unchanged from
 * getCoroutineContext and printing it in toString as CoroutineScope(coroutineContext=...).
 */
package app.support;

/**
 * A coroutine scope that wraps a given coroutine context.
 */
public final class ContextScope implements CoroutineScope {
    public final CoroutineContext coroutineContext;

    public ContextScope(CoroutineContext coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    @Override
    public String toString() {
        return StringBuilders.of("CoroutineScope(coroutineContext=").append(coroutineContext).append(')').toString();
    }
}
