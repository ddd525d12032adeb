/*
 * Resolves font requests into Typefaces. A static initializer picks one FontProvider
 * implementation by SDK level. loadFontRequest either asks it to build a resource-backed font, or
 * handles a provider request by trying a matching system font, the fetch cache, a blocking load or
 * a queued asynchronous load. Outcomes reach the optional FontCallback through handlers. Every
 * non-null typeface returned by either load method, except a system font, is stored in
 * TYPEFACE_CACHE under a createCacheKey string.
 */
package app.support;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class TypefaceLoader {

    public static FontProvider IMPL;

    static {
        final int version = android.os.Build.VERSION.SDK_INT;
        // Checked from newest to oldest: 29 and up, 28, 26 to 27; below 26 the API 24
        // implementation is used only when its fontMethod was found, otherwise the base one.
        if (version >= 29) {
            IMPL = new TypefaceCompatApi29Impl();

        } else if (version >= 28) {
            IMPL = new ReflectionTypefaceLoader();

        } else if (version >= 26) {
            IMPL = new ReflectionLoader();

        } else if (TypefaceCompatApi24Impl.fontMethod != null) {
            IMPL = new TypefaceCompatApi24Impl();
        } else {
            IMPL = new TypefaceCompatBaseImpl();
        }
    }

    public static final LruCache<String, Typeface> TYPEFACE_CACHE =
            new LruCache<String, Typeface>(16);

    public static Typeface loadFontRequest(
            Context context,
            FontRequestSource request,
            Resources resources,
            int resId,
            String path,
            int weight,
            int style,
            ResourcesCompat.FontCallback fontCallback,
            Handler handler,
            boolean isBlocking
    ) {

        Typeface typeface = null;

        if (request instanceof ProviderRequest) {
            ProviderRequest rqst = (ProviderRequest) request;

            // First check if we have a system equivalent font.
            String providerFont = rqst.systemFontFamilyName;
            if (providerFont != null && !providerFont.isEmpty()) {

                // Style 0 is used for both lookups regardless of the style argument; a name that
                // resolves to the same typeface as the default is treated as not found.
                Typeface sysFont = Typeface.create(providerFont, 0);
                Typeface sysFontFamily = Typeface.create(Typeface.DEFAULT, 0);
                // If we found the font and it is *not* equal to the default Typeface
                if (sysFont != null && !sysFont.equals(sysFontFamily)) {
                    typeface = sysFont;
                }
            }

            if (typeface != null) {
                if (fontCallback != null) {
                    fontCallback.callbackSuccessAsync(typeface, handler);
                }
                // system fonts are returned without caching
                return typeface;

            } else {
                // With isBlocking the request's fetchStrategy decides (0 means blocking); without
                // it the load blocks only when there is no callback. For example, isBlocking false
                // with a null callback gives a blocking fetch with timeout -1, so the font loads
                // on the calling thread.
                boolean blockingFetch = isBlocking ? rqst.fetchStrategy == 0
                        : fontCallback == null;
                int timeout = isBlocking ? rqst.timeout : -1;

                Handler _handler = ResourcesCompat.FontCallback.getHandler(handler);
                CallbackAdapter _callback = new CallbackAdapter(fontCallback);
                FontProviderInfo info = rqst.providerInfo;

                // Cache hits, finished loads and failures below are all reported through this sink
                // and its handler.
                ResultSink sink = new ResultSink(_callback, _handler);
                if (blockingFetch) {
                    // Blocking fetch: check the cache first.

                    //find the font in the cache
                    LruCache<String, Typeface> _cache = Fetch.typefaceCache;
                    // The fetch cache key is the provider identifier plus style, e.g. identifier
                    // "f" with style 2 gives "f-2", which differs from the TYPEFACE_CACHE key.
                    String filename = info.identifier + "-" + style;

                    // A hit posts success through the handler and still reaches the TYPEFACE_CACHE
                    // store at the end.
                    Typeface cached = Fetch.typefaceCache.get(filename);
                    //if we found it
                    if (cached != null) {
                        //callback has Success state b/c we got the font
                        _handler.post(new SuccessRunnable(sink, _callback, cached));
                        typeface = cached;

                    // no timeout: load on this thread
                    } else if (timeout == -1) {

                        // Timeout -1 means no wait limit, so the load runs on this thread before
                        // returning.
                        Fetch.FetchResult result = Fetch.loadFont(filename,context,info,style);
                        sink.onResult(result);
                        typeface = result.typeface;
                    } else {
                        // load on the executor and wait at most the timeout
                        FontFetcherTask fetcher = new FontFetcherTask(filename, context, info, style);

                        try {
                            // The fetch runs on the shared executor while this thread waits up to
                            // timeout milliseconds. An ExecutionException escapes wrapped in
                            // RuntimeException, while a timeout is recast as InterruptedException
                            // so it shares the interruption path.
                            Future futureResult =
                                    Fetch.executor.submit(fetcher);
                            Object result = null;
                            try {
                                result = futureResult.get((long) timeout, TimeUnit.MILLISECONDS);
                            }
                            catch (ExecutionException e1) {
                                throw new RuntimeException(e1);
                            }
                            catch (InterruptedException exn) {
                                throw exn;
                            }
                            catch (TimeoutException e) {
                                throw new InterruptedException("timeout");
                            }

                            Fetch.FetchResult fetchResult = (Fetch.FetchResult) result;
                            sink.onResult(fetchResult);
                            typeface = fetchResult.typeface;

                        } catch (InterruptedException cancelled) {
                            // Timeout or interruption posts failure code -3 and leaves typeface
                            // null, so nothing is cached.
                            TypefaceRequestCallback abortHandler = sink.callback;
                            Runnable failureRunnable = new FailureRunnable(sink, abortHandler, -3);

                            sink.handler.post(failureRunnable);
                        }
                    }
                } else {
                    // Asynchronous fetch: check the cache, else queue the request.
                    LruCache<String, Typeface> _cache = Fetch.typefaceCache;
                    String filename = info.identifier + "-" + style;

                    Typeface cached = Fetch.typefaceCache.get(filename);

                    if (cached != null) {
                        _handler.post(new SuccessRunnable(sink, _callback, cached));

                        typeface = cached;
                    }
                    //only enqueue for cache-miss
                    else {
                        // Concurrent requests for the same filename share one load: under
                        // Fetch.lock the first caller creates the waiter list and starts the task,
                        // and later callers only append their consumer.
                        ResultConsumer consumer = new ResultConsumer(sink);
                        synchronized (Fetch.lock) {

                            ArrayMap<String, ArrayList<ValueConsumer<Fetch.FetchResult>>> _waiters = Fetch.pendingLoads;
                            ArrayList<ValueConsumer<Fetch.FetchResult>> pending = _waiters.get(filename);

                            // A waiting caller returns null at once and learns the result only
                            // through its consumer.
                            if (pending != null) {
                                pending.add(consumer);
                                // a load of this font is already running
                                return typeface;

                            } else {
                                //create new array
                                pending = new ArrayList();
                                pending.add(consumer);

                                _waiters.put(filename, pending);
                            }

                        }

                        // The callable is wrapped with fontIoHandler and a FetchFailureHandler for
                        // this filename, then executed on Fetch.executor; this path returns null.
                        FontResultCallable task = new FontResultCallable(filename, context, info, style);
                        ExecutorService pool = Fetch.executor;
                        FetchFailureHandler onSuccess = new FetchFailureHandler(filename);
                        //setup the handler
                        Looper looper = Looper.myLooper();
                        // A thread without a Looper cannot build a plain Handler, so the main
                        // looper is used there.
                        Handler fontIoHandler = looper == null ? new Handler(Looper.getMainLooper()) : new Handler();
                        CallbackTask runable = new CallbackTask<>(fontIoHandler, task, onSuccess);

                        pool.execute(runable);
                    }
                }

            }

        } else {
            //Load ResourceRequest

            typeface = IMPL.createFromFontInfo(context, (ResourceRequest) request, resources, style);
            // Any request that is not a ProviderRequest was cast to ResourceRequest above; a null
            // result is reported as failure code -3, and the callback is skipped when absent.
            if (fontCallback != null) {
                if (typeface != null) {
                    fontCallback.callbackSuccessAsync(typeface, handler);
                } else {
                    fontCallback.callbackFailAsync(-3, handler);
                }
            }
        }

        // Only non-null results are cached; weight is passed in the key's cookie position.
        if (typeface != null) {
            TYPEFACE_CACHE.put(createCacheKey(resources, resId, path, weight, style), typeface);
        }

        return typeface;

    }

    /**
     * Builds a font from a resource file through IMPL and caches only a non-null result, keyed
     * with the given cookie.
     */
    public static Typeface loadFromResources(Context context,
                                      Resources resources,
                                      int id,
                                      String file,
                                      int cookie,
                                      int style
    ) {

        Typeface typeface = IMPL.createFromResources(context, resources, id, file, style);

        if (typeface != null) {
            String key = createCacheKey(resources, id, file, cookie, style);
            TYPEFACE_CACHE.put(key, typeface);
        }

        return typeface;
    }

    /**
     * Joins package name, file, cookie, id and style with dashes, e.g. package "pkg", file
     * "a.ttf", cookie 0, id 7 and style 1 give "pkg-a.ttf-0-7-1"; getResourcePackageName throws
     * Resources.NotFoundException for an unknown id.
     */
    public static String createCacheKey(Resources resources, int id, String file, int cookie, int style) {
        return new StringBuilder(resources.getResourcePackageName(id)).append('-')
                .append(file).append('-')
                .append(cookie).append('-')
                .append(id).append('-')
                .append(style).toString();
    }

    /**
     * Holds the caller's FontCallback, which may be null, for the fetch code that takes a
     * TypefaceRequestCallback.
     */
    public static class CallbackAdapter extends TypefaceRequestCallback {
        public ResourcesCompat.FontCallback callback;

        public CallbackAdapter(ResourcesCompat.FontCallback callback) {
            super();
            this.callback = callback;
        }
    }
}
