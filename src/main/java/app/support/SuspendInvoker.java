/*
 * Coroutine body that calls a two-argument suspend block with a stored receiver and itself as the
 * continuation, using label to track progress.
 */
package app.support;

public final class SuspendInvoker extends SuspendLambda {
    public int label;
    public final SuspendBlock block;
    public final Object receiver;

    @Override
    public Object invokeSuspend(final Object o) {
        // Label 0 is the first run: it becomes 1 and calls the block, returning whatever the block
        // returns, which may be a suspension marker. Label 1 is the resume after that suspension:
        // label becomes 2, the result is checked for failure and then returned. Any other label
        // means the body already finished, so it throws.
        final int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException("This coroutine had already completed".toString());
            }
            this.label = 2;
            CoroutineUtils.throwOnFailure(o);
        } else {
            this.label = 1;
            CoroutineUtils.throwOnFailure(o);
            final SuspendBlock block = this.block;
            ContinuationHelper.checkArity(block, 2);
            return ((SuspendBlock) block).invoke(this.receiver, this);
        }
        return o;
    }

    public SuspendInvoker(final Continuation c, final SuspendBlock block, final Object receiver) {
        super(c);
        this.block = block;
        this.receiver = receiver;
    }
}
