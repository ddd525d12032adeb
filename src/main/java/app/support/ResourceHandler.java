package app.support;

import com.bumptech.glide.manager.LifecycleListener;

/**
 * Lets callers register and unregister LifecycleListener listeners.
 */
public interface ResourceHandler {
    void addListener(LifecycleListener называется);

    void removeListener(LifecycleListener называется);
}
