/*
 * Holds one process-wide, thread-safe map from string keys to CacheEntry objects, created once
 * when the class loads.
 */
package app.support;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class InstanceRegistry {

    public static final ConcurrentMap<String, CacheEntry> instances;

    static {
        instances = new ConcurrentHashMap<String, CacheEntry>();
    }

}
