/*
 * Captures a callback, an element and a coroutine context at construction and, when invoked,
 * passes all three to callUndeliveredElement, ignoring the invocation argument and returning Unit.
 */
package app.support;

public final class CancelResumer extends LambdaBase implements Callback2 {
    public final Callback2<Object, Unit> onUndeliveredElement;
    public final Object element;
    public final CoroutineContext context;

    public CancelResumer(Callback2<Object, Unit> callback2, Object obj, CoroutineContext coroutineContext) {
        super(1);
        this.onUndeliveredElement = callback2;
        this.element = obj;
        this.context = coroutineContext;
    }

    @Override
    public Object invoke(Object obj) {
        UndeliveredElementsKt.callUndeliveredElement(this.onUndeliveredElement, this.element, this.context);
        return Unit.INSTANCE;
    }
}
