package app.support;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * Completion state of a continuation that was cancelled; {@code _resumed} is updated
 * through {@link #resumedUpdater}.
 */
public final class NormalCancellation extends ExceptionalCompletion {
    private volatile int _resumed;
    public static final AtomicIntegerFieldUpdater resumedUpdater = AtomicIntegerFieldUpdater.newUpdater(NormalCancellation.class, "_resumed");

    public NormalCancellation(Continuation<?> continuation, Throwable cause, boolean resume) {
        // A null cause is replaced by a CancellationException naming the continuation, so the
        // completion always carries a throwable.
        super(cause != null ? cause : new CancellationException("Continuation " + continuation + " was cancelled normally"), resume);
        // Starts unresumed; later changes go through resumedUpdater.
        this._resumed = 0;
    }
}
