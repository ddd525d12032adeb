package app.support;

import com.bumptech.glide.load.DataSource;

/**
 * Receives the outcome of a load for a given target.
 */
public interface ResourceCallback<R> {
    boolean onResourceReady(
            R resource, Object model, ImageTarget<R> target, DataSource dataSource, boolean isFirstResource);

    boolean onLoadFailed(LoadException e, Object model, ImageTarget<R> target, boolean isFirstResource);
}
