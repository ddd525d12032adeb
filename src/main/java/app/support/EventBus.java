package app.support;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentMap;

/**
 * Maps each event name to a queue of callbacks. The concurrent collections allow post, subscribe
 * and unsubscribe from any thread.
 */
public class EventBus {
    public ConcurrentMap<String, ConcurrentLinkedQueue<Callback2>> listeners = new ConcurrentHashMap<>();

    /**
     * Posts an event which is executed on the caller's thread.
     *
     * @param event the name of the event to post
     * @param args  optional arguments which are passed to the callbacks
     * @return this instance
     */
    public EventBus post(String event, Object... args) {
        ConcurrentLinkedQueue<Callback2> queue = listeners.get(event);
        if (queue != null) {
            // The iterator is weakly consistent. A callback removing itself during the loop, as
            // Subscription does, does not break iteration.
            for (Callback2 callback : queue) {
                callback.call(args);
            }
        }
        return this;
    }

    /**
     * Unsubscribes from a previously subscribed event.
     *
     * @param event    the name of the event
     * @param callback the callback which is removed
     * @return this instance
     */
    public EventBus unsubscribe(String event, Callback2 callback) {
        ConcurrentLinkedQueue<Callback2> queue = listeners.get(event);
        if (queue != null) {
            for (Iterator<Callback2> iterator = queue.iterator(); iterator.hasNext(); ) {
                Callback2 cb = iterator.next();
                // Matches either the callback itself or a Subscription wrapping it. Only the first
                // match is removed, so a callback subscribed twice stays subscribed once.
                if (
                        callback.equals(cb) ||
                                cb instanceof Subscription && callback.equals(((Subscription) cb).callback)
                        ) {
                    iterator.remove();
                    break;
                }
            }
        }
        return this;
    }

    /**
     * Subscribes to an event.
     *
     * @param event    the name of the event
     * @param callback the callback invoked when the event is posted
     * @return this instance
     */
    public EventBus subscribe(String event, Callback2 callback) {
        ConcurrentLinkedQueue<Callback2> queue = listeners.get(event);
        if (queue == null) {
            queue = new ConcurrentLinkedQueue<>();
            // Another thread may have created the queue after the get. putIfAbsent then returns
            // that queue, which is used instead, so no subscription is lost.
            ConcurrentLinkedQueue<Callback2> value = listeners.putIfAbsent(event, queue);
            if (value != null) {
                queue = value;
            }
        }
        // Duplicates are not checked. Subscribing twice means two calls per post.
        queue.add(callback);
        return this;
    }

    public interface Callback2 {
        void call(Object... args);
    }

    /**
     * One shot listener which unsubscribes after the first call.
     */
    public class Subscription implements Callback2 {
        public final Callback2 callback;
        public final String eventName;

        public Subscription(String eventName, Callback2 callback) {
            this.eventName = eventName;
            this.callback = callback;
        }

        @Override
        public void call(Object... args) {
            // Removing itself before the call means a post from inside the callback does not run
            // it again.
            unsubscribe(eventName, this);
            callback.call(args);
        }
    }
}
