/*
 * Holds a suspend block over a flow collector and continuation; the constructor narrows the
 * caller's wildcard-typed block with a raw cast.
 */
package app.support;

public final class BlockFlow<T> extends AbstractFlow<T> {
    public final SuspendBlock<FlowCollector<? super T>, Continuation<? super Unit>, Object> block;

    public BlockFlow(SuspendBlock<? super FlowCollector<? super T>, ? super Continuation<? super Unit>, ? extends Object> block) {
        this.block = (SuspendBlock<FlowCollector<? super T>, Continuation<? super Unit>, Object>) (SuspendBlock) block;
    }
}
