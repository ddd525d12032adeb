/*
 * A channel send that is waiting for a receiver; it holds the element and the suspended sender's
 * continuation.
 */
package app.support;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SendElement<E> extends Send {
    public final E element;

    public final CancellableContinuation<Unit> continuation;

    @Override
    public void cancel() {
        // Completes the pending resume with the shared resume token.
        continuation.completeResume(SendSymbols.RESUME_TOKEN);
    }

    @Override
    public E getElement() {
        return element;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + '@' + ByteBufferFileWriter.identityHashHex(this) + '(' + element + ')';
    }

    @Override
    public void resumeWithException(@NotNull Closed<?> closed) {
        // Fails the sender with the closed channel's send exception.
        continuation.resumeWith(CoroutineUtils.failure(closed.getSendException()));
    }

    @Override
    public LoadResult tryResumeSend(@Nullable JobHolder.LoadCallback idleOp) {
        // tryResume gives null when the continuation was already resumed or cancelled. That null
        // is passed on so the caller skips this sender; otherwise the shared resume token is
        // returned.
        Object token = continuation.tryResume(Unit.INSTANCE, null);
        if (token == null) return  null;
        return SendSymbols.RESUME_TOKEN;

    }

    public SendElement(E element, CancellableContinuation<? super Unit> continuation) {
        this.element = element;
        this.continuation = (CancellableContinuation<Unit>) continuation;
    }
}
