/*
 * Channel that buffers at most one element. A send hands the element straight to a waiting
 * receiver when nothing is stored; otherwise it overwrites the stored value and passes any
 * replaced value to the undelivered-element handler. Receivers take and clear the stored value
 * through takeState. Writes to state happen under lock, while isBufferEmpty and describeState read
 * it without locking; the EMPTY symbol means nothing is stored.
 */
package app.support;

import java.util.concurrent.locks.ReentrantLock;

public class ConflatedChannel<E> extends ChannelBase<E> {
    public final ReentrantLock lock = new ReentrantLock();
    /**
     * Holds the latest unreceived element, or ChannelSymbols.EMPTY when nothing is buffered.
     */
    public Object state;

    public ConflatedChannel(Callback2<? super E, UnitValue> onUndeliveredElement) {
        super(onUndeliveredElement);
        state = ChannelSymbols.EMPTY;
    }

    @Override
    public final boolean isBufferAlwaysEmpty() {
        return false;
    }

    @Override
    public final boolean isBufferAlwaysFull() {
        return false;
    }

    @Override
    public final boolean isBufferFull() {
        return false;
    }

    @Override
    public String describeState() {
        return "(value=" + state + ')';
    }

    /**
     * Returns a closed token if sending is closed or one turns up in the receiver queue, or
     * OFFER_SUCCESS once the element is stored; a receiver that accepts the element is completed
     * only after the lock is released.
     */
    @Override
    public Object offerInternal(E element) {
        lock.lock();
        ValueStore<E> receiver;
        found: {
            try {
                ClosedToken<?> closed = getClosedForSend();
                if (closed != null) return closed;
                // The receiver queue is searched only while nothing is stored; with a value
                // already held, the new element just replaces it.
                if (state == ChannelSymbols.EMPTY) {
                    // Hand the element straight to a waiting receiver, if any.
                    while (true) {
                        receiver = takeReceiver();
                        if (receiver == null) break;
                        if (receiver instanceof ClosedToken) return receiver;
                        // A non-null load result means this receiver accepted the element, and
                        // leaving the labelled block skips storing it; a null result moves on to
                        // the next receiver.
                        if (receiver.load(element, null) != null) break found;
                    }
                }
                // Reached when no receiver took the element: sending B while A is stored leaves B
                // in state and reports A to the handler.
                ElementDeliveryException undeliveredElementException = replaceState(element);

                if (undeliveredElementException == null) return ChannelSymbols.OFFER_SUCCESS;
                else throw undeliveredElementException;


            } finally {
                lock.unlock();
            }
        }
        // Runs after the finally block has unlocked, so completing the receiver never happens
        // while holding the lock.
        receiver.release(element);
        return receiver.getValue();
    }

    /**
     * Swaps in the new element and returns, rather than throws, any handler exception so callers
     * can unlock first; nothing is reported when the previous state was EMPTY or no handler is
     * set.
     */
    public final ElementDeliveryException replaceState(Object element) {
        ElementDeliveryException undeliveredElementDeferredAtomic=null;
        Object previouslyStored = state;
        if (previouslyStored != ChannelSymbols.EMPTY) {
            Callback2<? super E, UnitValue> handler = onUndeliveredElement;
            if (handler != null) {
                undeliveredElementDeferredAtomic = UndeliveredElementsKt.callUndeliveredElementCatching(handler, (E) previouslyStored, null);
            }
        }
        state = element;
        return undeliveredElementDeferredAtomic;
    }

    @Override
    public boolean addReceiver(ReceiveRequest<? super E> receiver) {
        lock.lock();
        try {
            return super.addReceiver(receiver);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final boolean isBufferEmpty() {
        return state == ChannelSymbols.EMPTY;
    }

    @Override
    public void cancelInternal(boolean cause) {
        lock.lock();
        ElementDeliveryException undeliveredElementException;
        try {
            // Clearing to EMPTY reports any dropped element; its exception is thrown only after
            // unlocking and after the base cancel has run.
            undeliveredElementException = replaceState(ChannelSymbols.EMPTY);
        } finally {
            lock.unlock();
        }
        super.cancelInternal(cause);
        if (undeliveredElementException != null) throw undeliveredElementException;
    }

    @Override
    public Object takeState() {
        lock.lock();
        try {
            Object state = this.state;
            // A stored element is returned once and the slot reset; with nothing stored it yields
            // the closed token if closed, else POLL_FAILED.
            if (state != ChannelSymbols.EMPTY) {
                this.state = ChannelSymbols.EMPTY;
                return state;
            } else{
                Object sendxResult = getClosedForSend();
                if (sendxResult != null) return sendxResult;
                else return ChannelSymbols.POLL_FAILED;
            }

        } finally {
            lock.unlock();
        }
    }


}
