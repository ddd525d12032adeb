/*
 * Keeps registered loader entries, each holding a model class, a data class and a factory, and
 * builds ModelLoader instances for a requested model, or model and data pair, by calling each
 * matching entry's factory. Factories receive the registry itself, so a build can call back into
 * getLoader or getModelLoaders. The inProgress set records entries that are being built, so those
 * nested calls skip them. Each lookup is synchronized on the registry, and Java monitors are
 * reentrant, so nested calls on the same thread go ahead.
 */
package app.support;

import com.bumptech.glide.load.Options;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class ModelLoaderRegistry2 {
    public static final EmptyKey EMPTY_KEY = new EmptyKey();

    public static final ModelLoader<Object, Object> EMPTY_LOADER = new EmptyModelLoader();
    /**
     * Loaders are built and returned in registration order.
     */
    public final List<LoaderEntry<?,?>> entries = new ArrayList<>();
    /**
     * LoaderEntry defines no equals or hashCode, so this set tracks entries by identity.
     */
    public final Set<LoaderEntry<?,?>> inProgress = new HashSet<>();
    public final TestableSupplier<List<Throwable>> listPool;
    public final EmptyKey emptyKey;

    public ModelLoaderRegistry2(TestableSupplier<List<Throwable>> listPool) {
        this.listPool = listPool;
        this.emptyKey = EMPTY_KEY;
    }

    /**
     * Returns one loader for each entry whose model class equals modelClass or is a supertype of
     * it, skipping entries that are being built.
     */
    public synchronized <Model> List<ModelLoader<Model, ?>> getModelLoaders(
            Class<Model> modelClass) {
        try {
            List<ModelLoader<Model, ?>> modelLoaders = new ArrayList<>();
            for (LoaderEntry<?,?> entry : entries) {
                // Entries already being built further up the chain are skipped to avoid endless recursion.
                if (!inProgress.contains(entry) && entry.modelClass.isAssignableFrom(modelClass)) {
                    inProgress.add(entry);
                    @SuppressWarnings("unchecked")
                    ModelLoader<Model, ?> build = (ModelLoader<Model, ?>) build(entry);
                    inProgress.remove(entry);
                    modelLoaders.add(build);
                }
            }
            return modelLoaders;
        } catch (Throwable t) {
            // Clearing the whole set on failure stops entries from staying marked as in progress
            // after the exception, which would hide them from every later lookup.
            inProgress.clear();
            throw t;
        }
    }

    @SuppressWarnings("unchecked")
    public synchronized <Model, Data> ModelLoader<Model, Data> getLoader(
            Class<Model> modelClass,
            Class<Data> dataClass) {
        try {
            List<ModelLoader<Model, Data>> loaders = new ArrayList<>();
            boolean ignoredAnyEntries = false;
            for (LoaderEntry<?,?> entry : entries) {
                // Entries already being built further up the chain are skipped to avoid endless recursion.
                if (inProgress.contains(entry)) {
                    ignoredAnyEntries = true;
                    continue;
                }
                if (entry.modelClass.isAssignableFrom(modelClass) && entry.dataClass.isAssignableFrom(dataClass)) {
                    inProgress.add(entry);
                    loaders.add(this.<Model, Data>build(entry));
                    inProgress.remove(entry);
                }
            }

            // Several matches are wrapped in one MultiModelLoader that shares listPool. For
            // example, with entries (Object, InputStream) and (String, ParcelFileDescriptor), a
            // request for String to InputStream matches only the first entry, and that loader is
            // returned directly.
            if (loaders.size() > 1) {
                return new MultiModelLoader<>(loaders, listPool);
            } else if (loaders.size() == 1) {
                return loaders.get(0);
            } else {
                // Entries skipped because of recursion fall back to the empty loader.
                if (ignoredAnyEntries) {
                    return (ModelLoader<Model, Data>) (ModelLoader<?, ?>) EMPTY_LOADER;
                } else {
                    // No match and no skipped entry means no loader exists for the pair.
                    throw new LoaderRegistry.NoLoaderAvailableException(modelClass, dataClass);
                }
            }
        } catch (Throwable t) {
            inProgress.clear();
            throw t;
        }
    }

    @SuppressWarnings("unchecked")
    public final <Model, Data> ModelLoader<Model, Data> build(LoaderEntry<?,?> entry) {
        ModelLoader<Model, Data> build = (ModelLoader<Model, Data>) entry.factory.build(this);
        // A factory that returns null fails here with a NullPointerException carrying this
        // message.
        return Objects.requireNonNull(build, "Argument must not be null");
    }

    public synchronized List<Class<?>> getDataClasses(
            Class<?> modelClass) {
        // Each data class appears once, in the order it was first registered.
        List<Class<?>> result = new ArrayList<>();
        for (LoaderEntry<?,?> entry : entries) {
            if (!result.contains(entry.dataClass) && entry.modelClass.isAssignableFrom(modelClass)) {
                result.add(entry.dataClass);
            }
        }
        return result;
    }

    /**
     * Placeholder that handles no model and builds no load data.
     */
    public static class EmptyModelLoader implements ModelLoader<Object, Object> {

        @Override
        public LoadData<Object> buildLoadData(Object model, int width, int height,
                                              Options options) {
            return null;
        }

        @Override
        public boolean handles(Object model) {
            return false;
        }
    }

    public static class EmptyKey {
    }

    public static class LoaderEntry<Model, Data> {
        public final Class<Model> modelClass;
        public final Class<Data> dataClass;
        public final ModelLoaderFactory<? extends Model, ? extends Data> factory;

        public LoaderEntry(Class<Model> modelClass,
                           Class<Data> dataClass,
                           ModelLoaderFactory<? extends Model, ? extends Data> factory) {
            this.modelClass = modelClass;
            this.dataClass = dataClass;
            this.factory = factory;
        }
    }
}
