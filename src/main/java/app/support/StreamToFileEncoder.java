/*
 * Copies an input stream into a file as an image-loading Encoder, borrowing its copy buffer from a
 * byte-array pool. Each constructor stores a different object in holder: a View, an ArrayPool, or
 * an asynchronous Handler on the main looper. encode casts holder to ArrayPool, so only an
 * instance built with the ArrayPool constructor can encode.
 */
package app.support;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class StreamToFileEncoder implements Encoder {

    /**
     * Typed Object because each constructor stores a different kind of object here.
     */
    public Object holder;

    public StreamToFileEncoder(final View holder) {
        this.holder = holder;
    }

    /**
     * data must be an InputStream. An IOException makes this return false instead of throwing, and
     * the input stream is left open for its owner.
     */
    @Override
    public boolean encode(Object data, File file, Options decodeOptions) {
        final InputStream input = (InputStream) data;
        boolean success = false;
        OutputStream os = null;
        // Requests a 65536-byte array from the pool, and the finally block returns it whatever
        // happens.
        final byte[] buffer = ((ArrayPool) holder).get(65536, byte[].class);
        try {
            os = new FileOutputStream(file);
            int read;
            while ((read = input.read(buffer)) != -1) {
                // Writes only the bytes read this round, since a pooled buffer may hold stale
                // bytes past read.
                os.write(buffer, 0, read);
            }
            os.close();
            // Set only after the whole stream is copied and the file closed, so a partial copy
            // reports false.
            success = true;
        } catch (IOException ignored) {
        } finally {
            if (os != null) {
                try {
                    // After success, this second close changes nothing; after a failure it
                    // releases the file, and its own exception is dropped.
                    os.close();
                } catch (IOException ignored) {
                }
            }
            ((ArrayPool) holder).put(buffer);
        }
        return success;
    }

    /**
     * Encoding works only for an instance built with this constructor.
     */
    public StreamToFileEncoder(final ArrayPool holder) {
        this.holder = holder;
    }

    /**
     * Builds an asynchronous Handler on the main looper, whose messages are not held back by
     * synchronization barriers.
     */
    public StreamToFileEncoder() {

        Handler handler;
        Looper looper = Looper.getMainLooper();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            handler = Handler.createAsync(looper);
        } else {
            // Older platforms only expose the async handler through a hidden constructor
            try {
                Constructor<Handler> ctor = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class);
                handler = ctor.newInstance(looper, null, true);
            } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                // If the hidden constructor cannot be reached, this falls back to an ordinary
                // synchronous Handler.
                handler = new Handler(looper);
            } catch (InvocationTargetException e) {
                // The constructor itself threw, so its cause is rethrown unchecked as is where
                // possible and wrapped otherwise.
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new RuntimeException(cause);
            }
        }
        this.holder = handler;
    }
}
