/*
 * Glide data fetcher that loads one asset synchronously through the subclass's decode and passes
 * the result to Glide's callback. It keeps the decoded value so that cleanup can release it
 * through the subclass's close.
 */
package app.support;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;

import android.content.res.AssetManager;

import com.bumptech.glide.load.DataSource;

import java.io.IOException;

public abstract class AssetLoader<T> implements DataFetcher<T> {
    public final AssetManager assets;
    public final String assetPath;
    /**
     * Set only after decode succeeds, so it stays null after a failed load and cleanup then skips
     * close.
     */
    public T data;

    public abstract void close(T data) throws IOException;

    public abstract T decode(AssetManager assetManager, String assetPath) throws IOException;

    public AssetLoader(AssetManager assets, String assetPath) {
        this.assets = assets;
        this.assetPath = assetPath;
    }

    @Override
    public void loadData(Priority priority, DataFetcher.DataCallback<? super T> callback) {
        T result;
        try {
            result = decode(this.assets, this.assetPath);
            // Stored before the callback runs, so cleanup can release the value whatever the
            // callback does with it.
            this.data = result;
        } catch (IOException e) {
            callback.onLoadFailed(e);
            return;
        }
        callback.onDataReady((T) result);
    }

    @Override
    public void cleanup() {
        T t = this.data;
        if (t != null) {
            try {
                // Any IOException from close is swallowed, so cleanup itself never throws.
                close(t);
            } catch (IOException e) {

            }
        }
    }

    /**
     * Nothing to interrupt, because decoding finishes inside loadData before it returns.
     */
    @Override
    public void cancel() {

    }

    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
