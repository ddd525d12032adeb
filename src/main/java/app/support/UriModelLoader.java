/*
 * Supplies load data for content URIs that Checks.isMediaStoreUri accepts and whose path has no
 * "video" segment. buildLoadData pairs a UriKey with a ThumbnailFetcher image fetcher that queries
 * through the application's ContentResolver. UriLoaderFactory creates a new loader from its stored
 * Context on each build call.
 */
package app.support;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.Options;

import java.io.InputStream;

public class UriModelLoader implements ModelLoader {
    public final Context appContext;

    public UriModelLoader(Context context2) {
        // Keeps the application context rather than the one passed in, so the loader holds no
        // reference to a short-lived context such as an Activity.
        this.appContext = context2.getApplicationContext();
    }

    @Override
    public ModelLoader.LoadData buildLoadData(Object obj, int width, int height, Options options) {
        Uri uri = (Uri) obj;
        // Sizes that Checks.isThumbnailSize rejects yield null, so this loader supplies nothing
        // for that request.
        if (!Checks.isThumbnailSize(width, height)) {
            return null;
        }
        Context context = appContext;
        return new ModelLoader.LoadData(new UriKey(uri), ThumbnailFetcher.buildImageFetcher(context, uri, new ThumbnailFetcher.ImageQuery(context.getContentResolver())));
    }

    @Override
    public boolean handles(Object model) {
        Uri uri = (Uri) model;
        // contains matches a whole path segment equal to "video", not a substring, so a "videos"
        // segment is still accepted.
        return Checks.isMediaStoreUri(uri) && !uri.getPathSegments().contains("video");
    }

    public static class UriLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context context;

        public UriLoaderFactory(Context context2) {
            this.context = context2;
        }

        @Override
        public ModelLoader<Uri, InputStream> build(ModelLoaderRegistry2 multiFactory) {
            // Each build returns a new loader over the factory's context.
            return new UriModelLoader(this.context);
        }
    }
}
