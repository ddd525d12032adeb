/*
 * Size-limited cache that sizes each entry by its ResourceRef size and, on eviction, hands the
 * evicted resource to the recycler of the attached listener.
 */
package app.support;

/** A size-limited resource cache that hands evicted resources to its listener for recycling. */
public class LruResourceCache
        extends SizedLruCache    implements ResourceMemoryCache {

    public ResourceMemoryCache.RemovalListener listener;

    public LruResourceCache(long size ) {
        super(size);
    }

    @Override
    public int getItemSize(Object item) {
        ResourceRef resource = (ResourceRef) item;
        // A null entry counts as size 1, so every entry still takes part of the limit.
        return resource == null ? 1 : resource.getSize();
    }

    @Override
    public void onItemEvicted(Object key, Object value) {
        ResourceRef resource = (ResourceRef) value;
        ResourceMemoryCache.RemovalListener listener = this.listener;
        // The listener is cast to ResourceEngine, so any listener assigned must be one. With no
        // listener or a null value, the evicted resource is simply dropped.
        if (listener != null && resource != null) {
            ((ResourceEngine) listener).recycler.recycle(resource);
        }
    }
}
