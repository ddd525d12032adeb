/*
 * Every method switches on kind to read the two untyped fields as one of two layouts. Kind 0 keeps
 * the Bitmap in value and its BitmapPool in delegate, while kind 1 keeps Resources in value and
 * the wrapped bitmap Resource in delegate. The static factories wrap and wrapDrawable turn a null
 * input into a null result instead of an exception. For kind 1, size, recycling and initialization
 * are forwarded to the wrapped resource.
 */
package app.support;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.util.Util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.util.Objects;

/**
 * Holds either a bitmap that goes back to its BitmapPool on recycle (kind 0),
 * or a BitmapDrawable built on top of another bitmap resource (kind 1).
 */
public class PooledBitmapResource implements Resource, Initializable {
    public final int kind;
    public final Object value;
    public final Object delegate;


    /**
     * Only a null bitmap yields null here; a null pool still makes the constructor throw
     * NullPointerException.
     */
    public static PooledBitmapResource wrap(Bitmap bitmap, BitmapPool bitmapPool) {
        if (bitmap == null) {
            return null;
        } else {
            return new PooledBitmapResource(bitmap, bitmapPool);
        }
    }

    public PooledBitmapResource(Bitmap bitmap, BitmapPool bitmapPool) {
       this.kind = 0;
        this.value =  Objects.requireNonNull(bitmap, "Bitmap must not be null");
        this.delegate =  Objects.requireNonNull(bitmapPool, "BitmapPool must not be null");
    }

    public PooledBitmapResource( Resources resources,  Resource bitmapResource) {
        this.kind = 1;
        // The wrapped resource is not null-checked, so wrapDrawable screens it out and direct
        // constructor callers must do the same.
        this.value = Objects.requireNonNull(resources, "Argument must not be null");
        this.delegate = bitmapResource;
    }



    public static Resource<BitmapDrawable> wrapDrawable(Resources resources, Resource<Bitmap> bitmapResource) {
        if (bitmapResource == null) {
            return null;
        }
        return new PooledBitmapResource(resources, bitmapResource);
    }

    @Override
    public Class getResourceClass() {
        switch (this.kind) {
            case 0:
                return Bitmap.class;
            default:
                return BitmapDrawable.class;
        }
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                return (Bitmap) this.value;
            default:
                // A new BitmapDrawable is built on every call, and each one shares the wrapped
                // resource's bitmap.
                return new BitmapDrawable((Resources) this.value, (Bitmap) ((Resource) this.delegate).get());
        }
    }

    @Override
    public int getSize() {
        switch (this.kind) {
            case 0:
                return Util.getBitmapByteSize((Bitmap) this.value);
            default:
                // The drawable adds nothing to the reported size, which is that of the wrapped
                // bitmap.
                return ((Resource) this.delegate).getSize();
        }
    }

    @Override
    public void recycle() {
        switch (this.kind) {
            case 0:
                ((BitmapPool) this.delegate).put((Bitmap) this.value);
                return ;
            default:
                ((Resource) this.delegate).recycle();
                return;
        }
    }

    @Override
    public void initialize() {
        switch (this.kind) {
            case 0:
                ((Bitmap) this.value).prepareToDraw();
                return ;
            default:
                Resource bitmapRef = (Resource) this.delegate;
                // Initialization is forwarded only when the wrapped resource implements
                // Initializable; otherwise this does nothing.
                if ( bitmapRef instanceof Initializable) {
                    ((Initializable) bitmapRef).initialize();
                }
                return;
        }
    }

}
