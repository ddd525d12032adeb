/*
 * Resumes a continuation with a result while honouring cancellation. For a DispatchedContinuation
 * whose dispatcher needs a dispatch, the wrapped state is stored and the continuation is handed to
 * the dispatcher. Otherwise it runs on the current thread's event loop. If an unconfined loop is
 * already active there, the continuation is queued on it. If not, it is resumed in place with its
 * thread context installed, and the queued unconfined events are then drained. Any other
 * continuation is resumed directly.
 */
package app.support;

import java.util.concurrent.CancellationException;

public final class CoroutineDispatchUtils {
    public static final Symbol UNDEFINED = new Symbol("UNDEFINED");
    public static final Symbol REUSABLE_CLAIMED = new Symbol("REUSABLE_CLAIMED");

    public static final <T> void resumeCancellableWith(Continuation<? super T> continuation,
                                                       Object result,
                                                       Callback2<? super Throwable, Unit> onCancellation) {
        if (continuation instanceof DispatchedContinuation) {
            DispatchedContinuation dispatchedContinuation = (DispatchedContinuation) continuation;
            // state is built from result and onCancellation; it is stored for dispatched runs and
            // checked below for a CancelHandlerBox.
            Object state = SetUtilsBase.createResult(result, onCancellation);
            if (dispatchedContinuation.dispatcher.isDispatchNeeded(dispatchedContinuation.getContext())) {
                dispatchedContinuation.state = state;
                dispatchedContinuation.resumeMode = 1;
                dispatchedContinuation.dispatcher.dispatch(dispatchedContinuation.getContext(), dispatchedContinuation);
            } else {
                EventLoop eventLoop = ThreadLocalEventLoop.currentEventLoop();
                // With an unconfined loop already running on this thread, the continuation is
                // queued on that loop rather than resumed inline.
                if (eventLoop.isUnconfinedLoopActive()) {
                    dispatchedContinuation.state = state;
                    dispatchedContinuation.resumeMode = 1;
                    eventLoop.dispatchUnconfined(dispatchedContinuation);
                } else {
                    // Marks the loop in use for the whole inline resume; the finally block
                    // balances it with decrementUseCount even when resuming throws.
                    eventLoop.incrementUseCount(true);
                    try {
                        Job job = dispatchedContinuation.getContext().get(Job.Key.key);
                        boolean cancelled;
                        // An inactive job means the coroutine is not resumed with result. Any
                        // cancel handler receives the cause, and the continuation is resumed with
                        // a failure built from it.
                        if (job != null && !job.isActive()) {
                            CancellationException cause = job.getCancellationException();
                            if (state instanceof CancelHandlerBox) {
                                ((CancelHandlerBox) state).handler.invoke(cause);
                            }
                            dispatchedContinuation.resumeWith(CoroutineUtils.createFailure(cause));
                            cancelled = true;
                        } else {
                            cancelled = false;
                        }
                        if (!cancelled) {
                            Continuation delegate = dispatchedContinuation.delegate;
                            Object countOrElement = dispatchedContinuation.countOrElement;
                            CoroutineContext context = delegate.getContext();
                            // Installs the delegate's thread-context elements for the resume.
                            // oldValue is restored in finally unless an updater exists and is not
                            // transparent.
                            Object oldValue = ThreadContextUtils.updateThreadContext(context, countOrElement);
                            UndispatchedCoroutine updateContext;
                            if (oldValue != ThreadContextUtils.UNDEFINED_STATE) {
                                updateContext = ThreadContextHelper.createUpdater(delegate, context, oldValue);
                            } else {
                                updateContext = null;
                            }
                            try {
                                dispatchedContinuation.delegate.resumeWith(result);
                            } finally {
                                if (updateContext == null || updateContext.isTransparent()) {
                                    ThreadContextUtils.restoreThreadContext(context, oldValue);
                                }
                            }
                        }
                        // Drains unconfined events queued during the resume, including nested
                        // ones, until the loop reports none left.
                        while (eventLoop.processUnconfinedEvent()) {
                        }
                    } catch (Throwable throwable) {
                        // Any throwable from resuming or draining goes to the continuation's
                        // exception handler instead of propagating to the caller.
                        dispatchedContinuation.handleException(throwable, null);
                    } finally {
                        eventLoop.decrementUseCount(true);
                    }
                }
            }
        } else {
            continuation.resumeWith(result);
        }
    }

    public static void resumeCancellableWithDefault(Continuation continuation, Object result,
                                                    Callback2 onCancellation, int mask) {
        resumeCancellableWith(continuation, result, null);
    }
}
