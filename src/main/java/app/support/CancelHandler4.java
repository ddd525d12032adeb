/*
 * Completion callback that carries a task's outcome into continuation.future. Cancellation cancels
 * the future, other errors fail it, and a null argument means success, in which case the future
 * must already hold a result.
 */
package app.support;

import java.util.concurrent.CancellationException;

public final class CancelHandler4 extends ShortString implements Callback2 {
    public final Continuation2<Object> continuation;

    public CancelHandler4(Continuation2<Object> continuation) {
        super(1);
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object o) {
        Throwable throwable = (Throwable) o;
        if (throwable != null) {
            if (throwable instanceof CancellationException) {
                this.continuation.future.cancel(true);
            } else {
                Completer<Object> completer = this.continuation.future;
                // Unwraps exactly one level: a wrapper whose cause is X fails the future with X,
                // while an exception with no cause is used as is.
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throwable = cause;
                }
                completer.setException(throwable);
            }
        } else if (!continuation.future.isDone()) {
            // A null throwable with an unfinished future means completion was reported before a
            // result was set, so the requirement fails.
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        return Unit.INSTANCE;
    }
}
