/*
 * LRU cache whose keys combine a value with a width and a height, using pooled key objects. obtain
 * takes a key from a shared pool or creates a new one, and eviction hands the evicted key back to
 * the pool through recycle. Two keys are equal only when all three parts match.
 */
package app.support;

import java.util.ArrayDeque;
import java.util.Queue;

public class KeyedLruCache<A, B> {
    public final LruCache<CacheKey<A>, B> cache;

    public KeyedLruCache(long size) {
        cache = new LruCache<CacheKey<A>, B>(size) {
            @Override
            public void onItemEvicted(CacheKey<A> key, B value) {
                // An evicted key is returned to the pool so that a later obtain can reuse it.
                key.recycle();
            }
        };
    }


    public static final class CacheKey<A> {
        /**
         * A single pool serves every CacheKey; each access synchronizes on the pool itself.
         */
        public static final Queue<CacheKey<?>> pool;
        public int width;
        public int height;
        public A key;

        static {
            char[] hexChars = CacheUtil.hexChars;
            // The pool starts empty and grows only as keys are recycled.
            pool = new ArrayDeque<>(0);
        }

        public static <A> CacheKey<A> obtain(A key, int width, int height) {
            CacheKey<A> cacheKey;
            synchronized (pool) {
                cacheKey = (CacheKey<A>) pool.poll();
            }
            if (cacheKey == null) {
                cacheKey = new CacheKey<A>();
            }
            // All three fields are overwritten, so a recycled key carries no values from its
            // earlier use.
            cacheKey.key = key;
            cacheKey.width = width;
            cacheKey.height = height;
            return cacheKey;
        }

        public void recycle() {
            synchronized (pool) {
                pool.offer(this);
            }
        }


        @Override
        public boolean equals(Object o) {
            if (o instanceof CacheKey) {
                CacheKey<?> other = (CacheKey<?>) o;
                // key must be non-null here and in hashCode.
                return width == other.width && height == other.height && key.equals(other.key);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // With height 2, width 3 and a key hash of 5, the result is (2*31+3)*31+5 = 2020.
            int result = height;
            result = 31 * result + width;
            result = 31 * result + key.hashCode();
            return result;
        }
    }
}
