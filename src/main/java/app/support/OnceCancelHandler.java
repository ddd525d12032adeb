/*
 * Wraps a cancellation callback so it runs at most once, even under concurrent calls, by
 * atomically flipping the volatile _invoked flag from 0 to 1.
 */
package app.support;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class OnceCancelHandler extends CancelHandler3 {
    public final Callback2<Throwable, Unit> handler;


    public OnceCancelHandler(Callback2<? super Throwable, Unit> handler) {
        this.handler = (Callback2<Throwable, Unit>) handler;

        _invoked = 0;
    }

    @Override
    public Object invoke(Object o) {
        invokeOnce((Throwable) o);
        return Unit.INSTANCE;
    }

    @Override
    public void invokeOnce( Throwable cause) {
        if (INVOKED_UPDATER.compareAndSet(this, 0, 1))
            handler.invoke(cause);
    }
    private  volatile  int _invoked;
    /**
     * The updater finds _invoked by name and needs it to stay a volatile int, or class
     * initialization fails.
     */
    public  static final  AtomicIntegerFieldUpdater INVOKED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(OnceCancelHandler.class,"_invoked");
}
