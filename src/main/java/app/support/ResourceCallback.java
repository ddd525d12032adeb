/*
 * Callbacks for a finished load: one for success, which gets the data source, and one for failure,
 * which gets the GlideException.
 */
package app.support;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.load.DataSource;

public interface ResourceCallback<R> {
    boolean onResourceReady(
            R resource, Object model, ImageTarget<R> target, DataSource dataSource, boolean isFirstResource);

    boolean onLoadFailed(GlideException e, Object model, ImageTarget<R> target, boolean isFirstResource);
}
