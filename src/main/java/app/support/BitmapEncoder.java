/*
 * Glide decoder that accepts any source object, casts it to Bitmap and wraps it in a
 * BitmapResource with no scaling or pooling.
 */
package app.support;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Util;

import android.graphics.Bitmap;

import com.bumptech.glide.load.ResourceDecoder;

import java.io.IOException;

public final class BitmapEncoder  implements ResourceDecoder {

    /**
     * Resource whose size comes from Util.getBitmapByteSize; its empty recycle means the bitmap is
     * neither recycled nor returned to a pool when Glide releases it.
     */
    public static final class BitmapResource implements Resource<Bitmap> {
        public final Bitmap bitmap;

        public BitmapResource(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public int getSize() {
            return Util.getBitmapByteSize(this.bitmap);
        }

        @Override
        public Class<Bitmap> getResourceClass() {
            return Bitmap.class;
        }

        @Override
        public Bitmap get() {
            return this.bitmap;
        }

        @Override
        public void recycle() {
        }
    }

    @Override // com.bumptech.glide.load.ResourceDecoder
    public boolean handles(Object obj, Options options) throws IOException {
        // Returning true for every input makes this decoder claim any source it is registered for.
        return true;
    }

    @Override // com.bumptech.glide.load.ResourceDecoder
    public Resource<Bitmap> decode(Object obj, int width, int height, Options options) throws IOException {
        // Width and height are ignored, and a source that is not a Bitmap makes this cast throw
        // ClassCastException.
        return new BitmapResource((Bitmap) obj);
    }
}
