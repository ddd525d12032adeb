/*
 * Contract for turning a model into loadable data. handles says whether a loader accepts a model,
 * and buildLoadData returns the keys and fetcher for that model at a given width and height.
 */
package app.support;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public interface ModelLoader<Model, Data> {

    LoadData<Data> buildLoadData(Model model, int width, int height, Options options);

    boolean handles(Model model);

    class LoadData<Data> {

        public final Key sourceKey;

        public final List<Key> alternateKeys;

        public final DataFetcher<Data> fetcher;

        /**
         * Each argument goes through requireNonNull, so a null key or fetcher throws
         * NullPointerException, and alternateKeys is always an empty list here.
         */
        public LoadData(Key sourceKey, DataFetcher<Data> fetcher) {
            List<Key> alternateKeys = Collections.emptyList();
            this.sourceKey = Objects.requireNonNull(sourceKey, "Argument must not be null");
            this.alternateKeys = Objects.requireNonNull(alternateKeys, "Argument must not be null");
            this.fetcher = Objects.requireNonNull(fetcher, "Argument must not be null");
        }
    }
}
