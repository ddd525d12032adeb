/*
 * Tracks registered listeners, each optionally paired with an entry that ties a lifecycle observer
 * to a Lifecycle. Removing a listener also unregisters its lifecycle observer, then runs the
 * onEmpty callback.
 */
package app.support;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class ObserverRegistry {
    public final Runnable onEmpty;
    /**
     * Copy-on-write, so an iteration works on a snapshot that later removals do not change.
     */
    public final CopyOnWriteArrayList<RegisteredListener> observers;
    public final Map<RegisteredListener, ObserverEntry> observerEntries;

    public ObserverRegistry(Runnable onEmpty) {
        observers = new CopyOnWriteArrayList<>();
        observerEntries = new HashMap<>();

        this.onEmpty = onEmpty;
    }

    public void removeObserver(RegisteredListener observer) {
        observers.remove(observer);

        // Detach the associated LifecycleObserver (if present)
        ObserverEntry entry = observerEntries.remove(observer);
        if (entry != null) {
            entry.detach();
        }

        // Runs on every removal, even for a listener that was never registered, whatever the
        // remaining count.
        onEmpty.run();
    }

    public static class ObserverEntry {
        public LifecycleEventObserver observer;
        public final Lifecycle lifecycle;

        public ObserverEntry(Lifecycle lifecycle, LifecycleEventObserver observer) {
            this.lifecycle = lifecycle;
            this.observer = observer;

            // Registration happens as soon as the entry is built, so detach is the only way to
            // undo it.
            lifecycle.addObserver(observer);
        }

        public void detach() {
            lifecycle.removeObserver(observer);
            // Cleared so the entry no longer holds on to the observer once it is unregistered.
            observer = null;
        }
    }
}
