package app.support;

import java.util.Objects;

/**
 * Hands a work item to its owner's scheduler.
 */
public class DispatchTask implements Runnable {
    public final ActionManager owner;
    public final WorkSpec item;

    /**
     * @param controller The owner whose scheduler receives the item
     * @param item The work item to hand over
     */
    public DispatchTask(final ActionManager controller, final WorkSpec item) {
        owner = controller;
        this.item = item;
    }

    @Override
    public void run() {
        Registry registry = Registry.get();
        String tag = ActionManager.TAG;
        String id = item.id;
        // Throws NullPointerException when Registry.get() returns null, so the item is then never
        // scheduled.
        Objects.requireNonNull(registry);
        owner.scheduler.schedule(item);
    }
}
