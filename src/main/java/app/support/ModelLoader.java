package app.support;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public interface ModelLoader<Model, Data> {

    LoadData<Data> buildLoadData(Model model, int width, int height, EncodeOptions options);

    boolean handles(Model model);

    class LoadData<Data> {

        public final CacheKey sourceKey;

        public final List<CacheKey> alternateKeys;

        public final ResourceFetcher<Data> fetcher;

        /**
         * Alternate keys are always empty from this constructor; null key or fetcher throws at
         * once.
         */
        public LoadData(CacheKey sourceKey, ResourceFetcher<Data> fetcher) {
            List<CacheKey> alternateKeys = Collections.emptyList();
            this.sourceKey = Objects.requireNonNull(sourceKey, "Argument must not be null");
            this.alternateKeys = Objects.requireNonNull(alternateKeys, "Argument must not be null");
            this.fetcher = Objects.requireNonNull(fetcher, "Argument must not be null");
        }
    }
}
