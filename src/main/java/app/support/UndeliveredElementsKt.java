/*
 * Runs a handler for an element that could not be delivered and turns any exception it throws into
 * an UndeliveredElementException that names the element. The catching form can merge several
 * failures into one exception. The other form passes a failure to the coroutine exception handler
 * for the given context.
 */
package app.support;

public final class UndeliveredElementsKt {


    public static final <E> void callUndeliveredElement(Callback2<? super E, Unit> $receiver, E element, CoroutineContext coroutineContext) {
        // Passing null starts with no prior exception, so a handler failure here always produces a
        // new exception.
        UndeliveredElementException undeliveredElement = UndeliveredElementsKt.callUndeliveredElementCatching($receiver, element, null);
        if (undeliveredElement != null) {
            CoroutineUtils.handleCoroutineException(coroutineContext, undeliveredElement);
        }
    }

    public static final <E> UndeliveredElementException callUndeliveredElementCatching(Callback2<? super E, Unit> $receiver, E element, UndeliveredElementException undeliveredElementException) {
        try {
            $receiver.invoke(element);
            return undeliveredElementException;
        } catch (Throwable th) {
            // With no prior exception, a throwing handler yields a new exception wrapping the
            // throwable. The same happens when the prior exception's cause is that same throwable.
            // Otherwise the throwable is added as suppressed and the prior exception is returned.
            if (undeliveredElementException == null || undeliveredElementException.getCause() == th) {
                return new UndeliveredElementException(Intrinsics.stringPlus("Exception in undelivered element handler for ", element), th);
            }
            NetworkUtils.addSuppressed(undeliveredElementException, th);
            return undeliveredElementException;
        }
    }
}
