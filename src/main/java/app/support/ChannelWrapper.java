/*
 * A coroutine that also acts as a Channel and forwards every channel operation to the wrapped
 * channel. cancel returns early when the job already ended exceptionally or is finishing while
 * cancelling. Otherwise cancelInternal cancels the inner channel and then the coroutine with the
 * same CancellationException, so both sides report one cause.
 */
package app.support;

import java.util.concurrent.CancellationException;

public class ChannelWrapper<E> extends AbstractCoroutine<Unit> implements Channel<E> {

    public final Channel<E> channel;
    public ChannelWrapper(CoroutineContext parentContext, Channel<E> channel, boolean initParentJob, boolean active) {
        super(parentContext, initParentJob, active);

        this.channel = channel;
    }

    @Override
    public void cancelInternal(Throwable cause) {
        CancellationException exception = JobSupport.toCancellationException(this, cause, null, 1, null);
        // The inner channel is cancelled before the coroutine, both with the same exception
        // object.
        channel.cancel(exception);
        cancelCoroutine(exception);
    }


    @Override
    public final void cancel(CancellationException cause) {
        Object state = this.getState();
        boolean cancelled;
        // A CompletedExceptionally state, or a Finishing state that is already cancelling, counts
        // as cancelled, so a second cancel does nothing.
        if (state instanceof CompletedExceptionally) {
            cancelled = true;
        } else finishingCheck: {
            if (state instanceof JobSupport.Finishing) {
                JobSupport.Finishing finishing = (JobSupport.Finishing) state;
                if (finishing.isCancelling()) {
                    cancelled = true;
                    break finishingCheck;
                }
            }

            cancelled = false;
        }

        if (cancelled) {
            return;
        }

        // A null cause is replaced with a JobCancellationException that carries this job's
        // cancellation message and this job.
        this.cancelInternal((Throwable)(cause != null ? cause : new JobCancellationException(this.cancellationMessage(), (Throwable)null, this)));
    }

    @Override
    public Object receive(Continuation<? super ChannelResult<? extends E>> continuation) {
        // The inner channel's return value is passed back unchanged, including any suspension
        // result.
        return this.channel.receive(continuation);
    }


    @Override
    public Object send(E element, Continuation<? super Unit> continuation){
        return this.channel.send(element,  continuation);
    }

    @Override
    public boolean close(Throwable cause) {
        return channel.close(cause);
    }

    @Override
    public ChannelIterator<E> iterator() {
        return channel.iterator();
    }
    @Override
    public Object trySend(E element){
        return channel.trySend(element);
    }
    @Override
    public boolean isClosedForSend(){
        return   channel.isClosedForSend();
    }

}
