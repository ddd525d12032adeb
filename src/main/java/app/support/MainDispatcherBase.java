/*
 * Base for main-thread dispatchers. Its toString names it Dispatchers.Main or
 * Dispatchers.Main.immediate when it is the registered main dispatcher or that dispatcher's
 * immediate variant.
 */
package app.support;

public abstract class MainDispatcherBase extends TaskDispatcher {
    @Override
    public TaskDispatcher limitedParallelism(int parallelism) {
        // Any limit that passes the check returns this same dispatcher unchanged.
        ParallelismChecks.check(parallelism);
        return this;
    }

    public final String getDispatcherName() {
        TaskDispatcher main = DispatcherDefaults.defaultDispatcher;
        MainDispatcherBase mainDispatcher = MainDispatcherHolder.dispatcher;
        if (this == mainDispatcher) {
            return "Dispatchers.Main";
        }
        MainDispatcherBase immediate = null;
        // If the main dispatcher throws UnsupportedOperationException here, it is treated as
        // having no immediate variant, so no immediate name applies.
        try {
            immediate = mainDispatcher.getImmediate();
        } catch (UnsupportedOperationException ignored) {
        }
        if (this == immediate) return "Dispatchers.Main.immediate";
        return null;
    }

    @Override
    public String toString() {
        String result = getDispatcherName();
        // Without a known name, falls back to the simple class name, '@' and the
        // DebugFormat.hexAddress text for this object.
        return result != null ? result : getClass().getSimpleName() + '@' + DebugFormat.hexAddress(this);
    }

    public abstract MainDispatcherBase getImmediate();
}
