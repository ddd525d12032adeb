/*
 * Sets up image loading for a drawable and stores decoded bitmaps in its image asset map. The
 * constructor normalizes the image folder and takes the context from the callback's view.
 * updateBitmap later fills in the bitmap for an asset id under a lock.
 */
package app.support;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class LottieImageManager {
    /**
     * The lock is static, so bitmap updates are serialized across every manager rather than per
     * instance.
     */
    public static final Object LOCK = new Object();
    public final Context context;
    public final Map<String, LottieImageAsset> imageAssets;
    public ImageAssetDelegate imageAssetDelegate;
    public String imagesFolder;

    public LottieImageManager(Drawable.Callback callback, String imagesFolder,
                              ImageAssetDelegate imageAssetDelegate, Map<String, LottieImageAsset> imageAssets) {
        this.imagesFolder = imagesFolder;
        // A trailing slash is added so file names can be appended directly: "images" becomes
        // "images/". Null or empty folders are left as given.
        if (!TextUtils.isEmpty(imagesFolder) && this.imagesFolder.charAt(this.imagesFolder.length() - 1) != '/') {
            this.imagesFolder += '/';
        }
        // Without a view there is no context to load images with, so the manager gets an empty
        // map, a null context and no delegate.
        if (!(callback instanceof View)) {
            ErrorReporter.recordOnce("LottieDrawable must be inside of a view for images to work.");
            this.imageAssets = new HashMap<>();
            context = null;
            return;
        }
        this.context = ((View) callback).getContext();
        this.imageAssets = imageAssets;
        this.imageAssetDelegate = imageAssetDelegate;
    }

    public final Bitmap updateBitmap(String id, Bitmap bitmap) {
        synchronized (LOCK) {
            // The id must already be a key in the map; otherwise get returns null and the
            // assignment throws.
            imageAssets.get(id).bitmap = bitmap;
            return bitmap;
        }
    }
}
