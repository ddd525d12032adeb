/*
 * Holds a multi-model loader factory built from the given pool of exception lists, plus a map of
 * loader lists keyed by model class.
 */
package app.support;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModelLoaderRegistry {
    public final EntryMap cache;
    public final ModelLoaderRegistry2 multiModelLoaderFactory;

    public ModelLoaderRegistry(TestableSupplier<List<Throwable>> exceptionListPool) {
        ModelLoaderRegistry2 factory = new ModelLoaderRegistry2(exceptionListPool);
        cache = new EntryMap();
        multiModelLoaderFactory = factory;
    }

    public static class EntryMap {
        /**
         * One LoaderList per model class; the generic type of each value is not checked against
         * its key.
         */
        public final Map<Class<?>, LoaderList<?>> entries = new HashMap<>();

        public static class LoaderList<Model> {
            public final List<ModelLoader<Model, ?>> loaders;

            public LoaderList(List<ModelLoader<Model, ?>> loaders) {
                this.loaders = loaders;
            }
        }
    }
}
