/*
 * Holds the three settings of a channel-backed flow and starts collection from them. collect wraps
 * the collector and this flow in a CollectBlock and runs it through FlowScopes.flowScope. toString
 * shows only the settings that differ from their defaults.
 */
package app.support;

import java.util.ArrayList;

/**
 * Base for flows backed by a channel, configured by a context, a buffer capacity and a policy
 * for buffer overflow.
 */
public abstract class ChannelFlow<T> implements FlowSource {
    public final CoroutineContext context;
    public final int capacity;
    public final OverflowPolicy onBufferOverflow;

    public ChannelFlow(CoroutineContext context, int capacity, OverflowPolicy onBufferOverflow) {
        this.context = context;
        this.capacity = capacity;
        this.onBufferOverflow = onBufferOverflow;
    }

    public abstract Object collectTo(ChannelScope<? super T> scope, Continuation<? super Unit> continuation);

    @Override
    public Object collect(ValueCollector collector, Continuation continuation) {
        Object obj = FlowScopes.flowScope(new CollectBlock(collector, (ChannelFlow<Object>) this, null), continuation);
        // Passes the suspension marker through so the caller suspends; any other result means
        // collection finished, and the caller gets Unit.INSTANCE.
        return obj == CoroutineState.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
    }

    @Override
    public String toString() {
        // Capacity 4 is enough, since at most three entries are added.
        ArrayList arrayList = new ArrayList(4);
        CoroutineContext coroutineContext = this.context;
        // The context, a capacity of -3 and SUSPEND are the defaults that are left out, so a flow
        // with capacity 64 and the other two settings at their defaults prints as
        // Name[capacity=64], and one with all three at their defaults prints as Name[].
        if (coroutineContext != EmptyCoroutineContext.INSTANCE) {
            arrayList.add(Intrinsics.stringPlus("context=", coroutineContext));
        }
        int capacity = this.capacity;
        if (capacity != -3) {
            arrayList.add(Intrinsics.stringPlus("capacity=", Integer.valueOf(capacity)));
        }
        OverflowPolicy overflow = this.onBufferOverflow;
        if (overflow != OverflowPolicy.SUSPEND) {
            arrayList.add(Intrinsics.stringPlus("onBufferOverflow=", overflow));
        }
        return getClass().getSimpleName() + '[' + CollectionUtils.joinToString(arrayList, ", ", null, null, 0, null, null, 62) + ']';
    }
}
