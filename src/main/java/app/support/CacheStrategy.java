/*
 * Decides, under four fixed policies held as constants, whether source data and decoded resources
 * may be cached. isDataCacheable and isResourceCacheable give a policy-wide answer.
 * isDataCacheableFrom and shouldStore judge one particular load by where its data came from,
 * whether it is stored under the source key and how it was encoded. The constants hold no state,
 * so one instance of each serves every caller.
 */
package app.support;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.EncodeStrategy;

public abstract class CacheStrategy {

    /**
     * Policy-wide answer on whether source data can be cached at all; the per-load check is
     * isDataCacheableFrom.
     */
    public abstract boolean isDataCacheable();

    /**
     * Policy-wide answer on whether decoded resources can be cached at all; the per-load check is
     * shouldStore.
     */
    public abstract boolean isResourceCacheable();

    /**
     * Judges fetched data by its source: ALL and AUTOMATIC accept only REMOTE, and RESOURCE
     * accepts anything not read from the data disk cache or memory.
     */
    public abstract boolean isDataCacheableFrom(DataSource dataSource);

    /**
     * Judges a decoded resource by key kind, data source and encoding; NONE and RESOURCE refuse
     * every case.
     */
    public abstract boolean shouldStore(boolean isSourceKey,
                              DataSource dataSource, EncodeStrategy encodeStrategy);
    /**
     * Caches remote data and stores any resource that was not loaded from the resource disk cache
     * or from memory.
     */
    public static final CacheStrategy ALL =
            new CacheStrategy() {
                @Override
                public boolean isDataCacheable() {
                    return true;
                }

                @Override
                public boolean isResourceCacheable() {
                    return true;
                }

                @Override
                public boolean isDataCacheableFrom(DataSource dataSource) {
                    return dataSource == DataSource.REMOTE;
                }

                @Override
                public boolean shouldStore(boolean isSourceKey,
                                           DataSource dataSource, EncodeStrategy encodeStrategy) {
                    // Both flags are ignored, so data from REMOTE, LOCAL or DATA_DISK_CACHE is
                    // stored and only the two cache reads are refused.
                    return (dataSource != DataSource.RESOURCE_DISK_CACHE)
                            && (dataSource != DataSource.MEMORY_CACHE);
                }
            };

    /**
     * Caches with this strategy will not cache any data files.
     */
    public static final CacheStrategy NONE =
            new CacheStrategy() {

                @Override
                public boolean isDataCacheable() {
                    return false;
                }

                @Override
                public boolean isResourceCacheable() {
                    return false;
                }

                @Override
                public boolean isDataCacheableFrom(DataSource dataSource) {
                    return false;
                }

                @Override
                public boolean shouldStore(boolean isSourceKey,
                                           DataSource dataSource, EncodeStrategy encodeStrategy) {
                    return false;
                }
            };

    /**
     * Caches data that did not come from the data disk cache or from memory, and stores no
     * resources.
     */
    public static final CacheStrategy RESOURCE =
            new CacheStrategy() {

                @Override
                public boolean isDataCacheable() {
                    return true;
                }

                @Override
                public boolean isResourceCacheable() {
                    return false;
                }

                @Override
                public boolean isDataCacheableFrom(DataSource dataSource) {
                    // Example: LOCAL or REMOTE data gives true, while DATA_DISK_CACHE gives false.
                    return (dataSource != DataSource.DATA_DISK_CACHE) && (dataSource != DataSource.MEMORY_CACHE);
                }

                @Override
                public boolean shouldStore(boolean isSourceKey,
                                           DataSource dataSource, EncodeStrategy encodeStrategy) {
                    return false;
                }
            };

    /**
     * Caches remote data and stores only transformed resources that were loaded locally, or from
     * the data disk cache when storing under the source key.
     */
    public static final CacheStrategy AUTOMATIC =
            new CacheStrategy() {
                @Override
                public boolean isDataCacheable() {
                    return true;
                }

                @Override
                public boolean isResourceCacheable() {
                    return true;
                }

                @Override
                public boolean isDataCacheableFrom(DataSource dataSource) {
                    return dataSource == DataSource.REMOTE;
                }

                @Override
                public boolean shouldStore(boolean isSourceKey,
                                           DataSource dataSource, EncodeStrategy encodeStrategy) {
                    // Example: isSourceKey true with DATA_DISK_CACHE and TRANSFORMED gives true,
                    // but the same with isSourceKey false gives false. REMOTE never qualifies, and
                    // any strategy other than TRANSFORMED gives false.
                    return ((isSourceKey && dataSource == DataSource.DATA_DISK_CACHE)
                            || dataSource == DataSource.LOCAL)
                            && encodeStrategy == EncodeStrategy.TRANSFORMED;
                }
            };
}
