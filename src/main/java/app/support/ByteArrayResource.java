/*
 * Wraps a non-null byte array as a Glide Resource. Its size is the array length, get returns the
 * same array it holds, and recycle does nothing because nothing is pooled.
 */
package app.support;

import com.bumptech.glide.load.engine.Resource;

import androidx.annotation.NonNull;

import java.util.Objects;

public class ByteArrayResource implements  Resource<byte[]>  {

    public final byte[] data;

    public ByteArrayResource(@NonNull  byte[] data  ) {
        this.data = Objects.requireNonNull(data, "Argument must not be null");
    }

    @Override public int getSize() {
        return data.length;
    }

    @Override public Class<byte[]> getResourceClass() {
        return byte[].class;
    }


    @NonNull
    @Override public byte[] get() {
        return data;
    }

    @Override public void recycle() {
        // Do nothing.
    }
}
