/*
 * Resolves image load requests in four steps under the engine's lock: a live resource in
 * activeResources, then an entry taken out of the LRU memory cache, then an already running
 * EngineJob for the same key, and finally a new pooled EngineJob started with a pooled DecodeJob.
 * The constructor makes this engine the listener of activeResources, of the LRU cache and of every
 * EngineJob the factory's pool creates. Completed jobs come back through onEngineJobComplete.
 * Resources move between the two memory tiers: loadFromCache moves LRU entries into
 * activeResources, and onResourceRemoved moves them back or recycles them.
 */
package app.support;

import android.os.SystemClock;
import android.util.Log;

import com.bumptech.glide.load.DataSource;

import java.io.File;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

public class Engine implements Tag, MemoryCache.ResourceRemovedListener, EngineResource.ResourceListener {

    /**
     * Read once when the class loads; when false, load takes no timestamps and startTime stays 0.
     */
    public static final boolean VERBOSE_LOGGABLE = Log.isLoggable("Engine", Log.VERBOSE);
    public final ByteBufferFileWriter taskExecutor;
    public final Jobs jobs;
    public final MemoryCache cache;
    public final ActiveResources activeResources;
    public final EngineJobFactory engineJobFactory;
    public final DecodeJobFactory decodeJobFactory;
    public final ResourceRecycler resourceRecycler;

    public Engine(
            MemoryCache memoryCache,
            DiskCache.Factory diskCacheFactory,
            JobExecutor diskCacheExecutor,
            JobExecutor sourceExecutor,
            JobExecutor sourceUnlimitedExecutor,
            JobExecutor animationExecutor,
            boolean isActiveResourceRetentionAllowed) {
        this.cache = memoryCache;
        // Wraps the factory so the disk cache is only built on the first getDiskCache call.
        DecodeJob.DiskCacheProvider diskCacheProvider =
                new LazyDiskCacheProvider(diskCacheFactory);

        activeResources =
                new ActiveResources(isActiveResourceRetentionAllowed);
        // These locks are taken in the same order as in load and onResourceRemoved, engine first
        // and then activeResources, so no two paths hold them in opposite orders.
        synchronized (this) {
            synchronized (activeResources) {
                activeResources.listener = this;
            }
        }

        taskExecutor =
                new ByteBufferFileWriter(1);

        jobs = new Jobs(3);

        // Passing this engine as listener means every EngineJob built by the factory's pool
        // reports to this instance.
        engineJobFactory =
                new EngineJobFactory(
                        diskCacheExecutor, sourceExecutor, sourceUnlimitedExecutor, animationExecutor, this);

        decodeJobFactory = new DecodeJobFactory(diskCacheProvider);

        resourceRecycler = new ResourceRecycler();
        ((LruResourceCache) memoryCache).resourceRemovedListener = this;
    }

    /**
     * Returns null when the resource came from memory, after cb has already been called on this
     * thread. Otherwise it returns an EngineJobCallback that pairs cb with the joined or newly
     * started job. The whole lookup runs under the engine lock, so two calls with the same key and
     * the same onlyRetrieveFromCache flag cannot both start a job.
     */
    public <R> EngineJobCallback load(
            GlideContext glideContext,
            Object model,
            Key signature,
            int width,
            int height,
            Class<?> resourceClass,
            Class<R> transcodeClass,
            Priority priority,
            CacheStrategy diskCacheStrategy,
            Map<Class<?>, Transformation<?>> transformations,
            boolean isTransformationRequired,
            boolean isScaleOnlyOrNoTransform,
            EncodeOptions options,
            boolean isMemoryCacheable,
            boolean useUnlimitedSourceExecutorPool,
            boolean useAnimationPool,
            boolean onlyRetrieveFromCache,
            LoadCallback cb,
            Executor callbackExecutor) {
        synchronized (this) {
            long startTime;
            if (VERBOSE_LOGGABLE) {
                int mode = TimeUtils.mode;
                startTime = SystemClock.elapsedRealtimeNanos();
            } else {
                startTime = 0L;
            }

            // One key object serves the active-resource lookup, the LRU cache, the job map and the
            // new job.
            EngineKey key = new EngineKey(
                    model, signature, width, height, transformations, resourceClass, transcodeClass, options);

            EngineResource<?> memoryResource;
            if (isMemoryCacheable) {
                ActiveResources active = activeResources;
                synchronized (active) {
                    final ActiveResources.ResourceWeakReference weakRef = active.activeEngineResources.get(key);
                    // A reference whose target was garbage collected counts as a miss and is
                    // removed through cleanupActiveReference, so the load falls through to the LRU
                    // cache.
                    if (weakRef == null) {
                        memoryResource = null;
                    } else {
                        memoryResource = (EngineResource<?>) weakRef.get();
                        if (memoryResource == null) {
                            active.cleanupActiveReference(weakRef);
                        }
                    }
                }
                if (memoryResource != null) {
                    memoryResource.acquire();
                }
            } else {
                memoryResource = null;
            }

            // An active hit is reported as DataSource.MEMORY_CACHE, and null is returned because
            // there is no job for the caller to track.
            if (memoryResource != null) {
                ((SingleRequest) cb).onResourceReady(memoryResource, DataSource.MEMORY_CACHE);

                if (VERBOSE_LOGGABLE) {
                    TimeUtils.getElapsedMillis(startTime);
                    key.toString();
                }
                return null;
            }

            // Second tier: loadFromCache takes the entry out of the LRU cache and makes it active,
            // so a later cacheable load for this key hits the step above.
            EngineResource<?> cached = loadFromCache(key, isMemoryCacheable);
            if (cached != null) {
                ((SingleRequest) cb).onResourceReady(cached, DataSource.MEMORY_CACHE);
                if (VERBOSE_LOGGABLE) {
                    TimeUtils.getElapsedMillis(startTime);
                    key.toString();
                }
                return null;
            }

            Jobs jobs = this.jobs;
            // onlyRetrieveFromCache picks which job map is searched, so a cache-only request only
            // joins cache-only jobs and a normal request only normal ones.
            EngineJob<?> current =
                    (EngineJob<?>) ((Map) (onlyRetrieveFromCache ? jobs.onlyCacheJobs : jobs.activeJobs)).get(key);

            if (current != null) {
                // Joining a running job adds cb to it and starts no new decode.
                current.addCallback(cb, callbackExecutor);
                if (VERBOSE_LOGGABLE) {
                    TimeUtils.getElapsedMillis(startTime);
                    key.toString();
                }
                return new EngineJobCallback(cb, current);
            }

            // Pooled jobs are reused, so the per-load fields are reassigned here under the job's
            // own lock before it starts.
            final EngineJob<R> engineJob = (EngineJob<R>) engineJobFactory.pool.acquire();
            Objects.requireNonNull(engineJob, "Argument must not be null");
            synchronized (engineJob) {
                engineJob.key = key;
                engineJob.isCacheable = isMemoryCacheable;
                engineJob.useUnlimitedSourceGeneratorPool = useUnlimitedSourceExecutorPool;
                engineJob.useAnimationPool = useAnimationPool;
                engineJob.onlyRetrieveFromCache = onlyRetrieveFromCache;
            }

            // The EngineJob is set as the DecodeJob's callback, and both share the same key.
            final DecodeJob<R> decodeJob = decodeJobFactory.build(
                    glideContext,
                    model,
                    key,
                    signature,
                    width,
                    height,
                    resourceClass,
                    transcodeClass,
                    priority,
                    diskCacheStrategy,
                    transformations,
                    isTransformationRequired,
                    isScaleOnlyOrNoTransform,
                    onlyRetrieveFromCache,
                    options,
                    engineJob);

            // The job is registered before it starts so that later loads for this key join it, and
            // onEngineJobComplete removes it again. The map is chosen by the flag just copied onto
            // the job, which matches the lookup above.
            jobs.getJobMap(engineJob.onlyRetrieveFromCache).put(key, engineJob);

            engineJob.addCallback(cb, callbackExecutor);
            engineJob.start(decodeJob);

            if (VERBOSE_LOGGABLE) {
                TimeUtils.getElapsedMillis(startTime);
                key.toString();
            }
            return new EngineJobCallback(cb, engineJob);
        }
    }

    /**
     * The entry is removed rather than read, so it leaves the LRU cache and its size is
     * subtracted. For example, currentSize 10,000 minus an entry whose getSize is 2,000 leaves
     * 8,000. A plain Resource is wrapped in an EngineResource, then acquired and made active.
     * Returns null when isMemoryCacheable is false or the key is absent.
     */
    public final EngineResource<?> loadFromCache(
            Key key, boolean isMemoryCacheable) {
        EngineResource<?> result = null;
        if (!isMemoryCacheable) {
            return null;
        }
        LruResourceCache lruCache = (LruResourceCache) cache;
        Object removed;
        synchronized (lruCache) {
            removed = lruCache.entries.remove(key);
            if (removed != null) {
                lruCache.currentSize -= (long) lruCache.getSize(removed);
            }
        }

        Resource<?> cached = (Resource<?>) removed;
        if (cached != null) {
            if (cached instanceof EngineResource) {
                result = (EngineResource<?>) cached;
            } else {
                result =
                        new EngineResource<>(cached, true, true);
            }
        }
        if (result != null) {
            result.acquire();
            activeResources.activate(key, result);
        }
        return result;
    }

    /**
     * A null resource skips activation, but the job entry is still cleared. A non-cacheable
     * resource gets its key and listener set but is not added to activeResources.
     */
    public synchronized void onEngineJobComplete(
            EngineJob<?> engineJob,
            Key key,
            EngineResource<?> resource) {
        if (resource != null) {
            synchronized (resource) {
                resource.key = key;
                resource.listener = this;
            }
            if (resource.isMemoryCacheable) {
                activeResources.activate(key, resource);
            }
        }

        Jobs jobs = this.jobs;
        Map engineJobs = jobs.getJobMap(engineJob.onlyRetrieveFromCache);
        // The entry is removed only while it still maps to this job, which leaves a different job
        // registered under the same key in place.
        if (engineJob.equals(engineJobs.get(key))) {
            engineJobs.remove(key);
        }
    }

    /**
     * Drops the key's weak reference from activeResources and clears it. The resource then goes
     * back into the LRU cache if it is memory-cacheable, and to resourceRecycler otherwise.
     */
    public synchronized void onResourceRemoved(
            Key cacheKey, EngineResource<?> resource) {
        ActiveResources active = activeResources;
        synchronized (active) {
            ActiveResources.ResourceWeakReference remove = active.activeEngineResources.remove(cacheKey);
            if (remove != null) {
                remove.resource = null;
                remove.clear();
            }
        }

        if (resource.isMemoryCacheable) {

            ((LruResourceCache) cache)
                    .put(cacheKey, resource);
        } else {
            resourceRecycler.recycle(resource);
        }
    }

    public static class DecodeJobFactory {
        public final DecodeJob.DiskCacheProvider diskCacheProvider;
        /**
         * create reads diskCacheProvider when it is called, not when this initializer runs, which
         * is before the constructor body assigns the field.
         */
        public final ObjectPool<DecodeJob<?>> pool =
                FactoryPools.newPool(150, new FactoryPools.Factory() {
                    @Override
                    public Object create() {
                        return new DecodeJob<>(diskCacheProvider, pool);
                    }
                });
        public int nextId;

        public DecodeJobFactory(DecodeJob.DiskCacheProvider diskCacheProvider) {
            this.diskCacheProvider = diskCacheProvider;
        }

        @SuppressWarnings("unchecked")
        public <R> DecodeJob<R> build(
                GlideContext glideContext,
                Object model,
                EngineKey loadData,
                Key signature,
                int width,
                int height,
                Class<?> resourceClass,
                Class<R> transcodeClass,
                Priority priority,
                CacheStrategy diskCacheStrategy,
                Map<Class<?>, Transformation<?>> transformations,
                boolean isTransformationRequired,
                boolean isScaleOnlyOrNoTransform,
                boolean onlyRetrieveFromCache,
                EncodeOptions options,
                DecodeJob.Callback<R> callback) {
            DecodeJob<R> result =
                    (DecodeJob<R>) pool.acquire();
            Objects.requireNonNull(result, "Argument must not be null");
            // Each build takes the next order value: 0 for the first job, 1 for the second, and so
            // on. nextId has no lock of its own here; load calls build under the engine lock.
            int order = nextId++;
            DecodeHelper helper = result.decodeHelper;
            DecodeJob.DiskCacheProvider jobDiskCacheProvider = result.diskCacheProvider;
            helper.glideContext = glideContext;
            helper.model = model;
            helper.signature = signature;
            helper.width = width;
            helper.height = height;
            helper.diskCacheStrategy = diskCacheStrategy;
            helper.resourceClass = resourceClass;
            helper.diskCacheProvider = jobDiskCacheProvider;
            helper.transcodeClass = transcodeClass;
            helper.priority = priority;
            helper.options = options;
            helper.transformations = transformations;
            helper.isTransformationRequired = isTransformationRequired;
            helper.isScaleOnlyOrNoTransform = isScaleOnlyOrNoTransform;
            result.glideContext = glideContext;
            result.signature = signature;

            result.priority = priority;
            result.loadKey = loadData;
            result.width = width;
            result.height = height;
            result.diskCacheStrategy = diskCacheStrategy;
            result.onlyRetrieveFromCache = onlyRetrieveFromCache;

            result.options = options;
            result.callback = callback;
            result.order = order;
            // Reset on every build, so a reused pooled job does not keep the previous load's run
            // reason.
            result.runReason = DecodeJob.RunReason.INITIALIZE;
            result.model = model;
            return result;
        }
    }

    @SuppressWarnings("rawtypes")
    public static class EngineJobFactory {
        public final JobExecutor diskCacheExecutor;
        public final JobExecutor sourceExecutor;
        public final JobExecutor sourceUnlimitedExecutor;
        public final JobExecutor animationExecutor;
        public final Tag listener;
        /**
         * As in DecodeJobFactory, create reads the executor and listener fields when it is called,
         * after the constructor has assigned them.
         */
        public final ObjectPool<EngineJob<?>> pool =

                FactoryPools.newPool(150, new FactoryPools.Factory() {
                    @Override
                    public Object create() {
                        return new EngineJob<Object>(
                                diskCacheExecutor,
                                sourceExecutor,
                                sourceUnlimitedExecutor,
                                animationExecutor,
                                listener,
                                pool);
                    }
                });

        public EngineJobFactory(
                JobExecutor diskCacheExecutor,
                JobExecutor sourceExecutor,
                JobExecutor sourceUnlimitedExecutor,
                JobExecutor animationExecutor,
                Tag listener) {
            this.diskCacheExecutor = diskCacheExecutor;
            this.sourceExecutor = sourceExecutor;
            this.sourceUnlimitedExecutor = sourceUnlimitedExecutor;
            this.animationExecutor = animationExecutor;
            this.listener = listener;
        }
    }

    public static class LazyDiskCacheProvider implements DecodeJob.DiskCacheProvider {
        public final DiskCache.Factory factory;
        public volatile DiskCache diskCache;

        public LazyDiskCacheProvider(DiskCache.Factory factory) {
            this.factory = factory;
        }

        /**
         * Double-checked locking on a volatile field. The directory is the context's cache dir,
         * joined with diskCacheName when one is set, and a DiskLruCacheWrapper is built only if
         * that directory exists or can be created. Otherwise a NullDiskCache is stored, so this
         * never returns null and later calls skip the lock. Requires the factory to be a
         * DiskLruCacheFactory with an InternalCacheDirectoryGetter.
         */
        public DiskCache getDiskCache() {
            if (diskCache == null) {
                synchronized (this) {
                    if (diskCache == null) {
                        DiskLruCacheFactory cacheFactory = (DiskLruCacheFactory) factory;
                        InternalCacheDirectoryGetter directoryGetter =
                                (InternalCacheDirectoryGetter) cacheFactory.cacheDirectoryGetter;
                        File cacheDir = directoryGetter.context.getCacheDir();
                        DiskLruCacheWrapper wrapper = null;
                        if (cacheDir == null) {
                            cacheDir = null;
                        } else if (directoryGetter.diskCacheName != null) {
                            cacheDir = new File(cacheDir, directoryGetter.diskCacheName);
                        }
                        // mkdirs returns false for a directory that already exists, so exists and
                        // isDirectory are checked as well.
                        if (cacheDir != null && (cacheDir.mkdirs() || cacheDir.exists() && cacheDir.isDirectory())) {
                            long diskCacheSize = cacheFactory.diskCacheSize;
                            wrapper = new DiskLruCacheWrapper(cacheDir, diskCacheSize);
                        }
                        diskCache = wrapper;
                    }
                    if (diskCache == null) {
                        diskCache = new NullDiskCache();
                    }
                }
            }
            return diskCache;
        }
    }


    /**
     * Handle that load returns when a job was joined or started; it pairs the caller's callback
     * with that job.
     */
    public class EngineJobCallback {
        public final LoadCallback callback;
        public final EngineJob<?> engineJob;

        public EngineJobCallback(LoadCallback callback, EngineJob<?> engineJob) {
            this.callback = callback;
            this.engineJob = engineJob;
        }


    }
}
