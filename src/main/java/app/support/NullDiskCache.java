/*
 * A disk cache that keeps nothing: put ignores the writer, and get returns null, so every lookup
 * misses.
 */
package app.support;

import java.io.File;

public class NullDiskCache implements DiskCache {
    @Override
    public void put(CacheKey key, DiskCache.Writer writer) {

    }
    @Override
    public File get(CacheKey safeKey) {
        return null;
    }
}
