/*
 * Mutable holder of engine, pool, cache, executor and request settings, with public fields that
 * other code sets and reads directly. Only transcoderFactories and requestDefaults start with
 * values. Every other field is null until assigned, and nothing here checks them.
 */
package app.support;

import java.util.List;
import java.util.Map;

@SuppressWarnings({"WeakerAccess", "unused"})
public final class ConfigBuilder {
  public final Map<Class<?>, TranscoderFactory<?, ?>> transcoderFactories = new ArrayMap2<>();
  public Engine engine;
  public BitmapPool bitmapPool;
  public ArrayPool arrayPool;
  public MemoryCache memoryCache;
  public TaskExecutor sourceExecutor;
  public TaskExecutor diskCacheExecutor;
  public TaskExecutor animationExecutor;
  public DiskCache.Factory diskCacheFactory;
  public MemorySizeCalculator memorySizeCalculator;
  public ConnectivityMonitorFactory connectivityMonitorFactory;
  public RequestDefaults requestDefaults = new RequestDefaults();
  public RequestManagerFactory.Builder requestManagerFactory;
  public List<ResourceCallback<Object>> defaultRequestListeners;
}
