/*
 * A Glide resource decoder that turns an InputStream into a bitmap through the downsampler. Unless
 * the source is already a buffered recyclable stream it is wrapped in one, and that stream is then
 * wrapped in a pooled, exception-capturing stream. Read errors are therefore checked after
 * decoding, through the callbacks. Every wrapper obtained here is released in finally, whatever
 * the decode result.
 */
package app.support;

import android.graphics.Bitmap;

import com.bumptech.glide.load.ResourceDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;
import java.util.Queue;

public class StreamBitmapDecoder implements ResourceDecoder {
    public final Downsampler downsampler;
    public final ArrayPool arrayPool;

    public StreamBitmapDecoder(final Downsampler downsampler, final ArrayPool arrayPool) {
        this.downsampler = downsampler;
        this.arrayPool = arrayPool;
    }

    @Override
    public ResourceRef decode(final Object source, final int n, final int n2,
                              final EncodeOptions encodeOptions) throws IOException {
        final InputStream inputStream = (InputStream) source;
        RecyclableStream recyclableStream;
        boolean b;
        if (inputStream instanceof RecyclableStream) {
            recyclableStream = (RecyclableStream)inputStream;
            // b records ownership: only a stream created here is released here, and a stream
            // passed in stays with the caller.
            b = false;
        } else {
            recyclableStream = new RecyclableStream(inputStream, this.arrayPool);
            b = true;
        }
        final Queue<RecyclableInputStream> pool = RecyclableInputStream.pool;
        RecyclableInputStream recyclableInputStream;
        // All decoders share the pool, so poll runs under its lock. An empty pool returns null,
        // and a new wrapper is created instead.
        synchronized (RecyclableInputStream.pool) {
            recyclableInputStream = pool.poll();
        }
        if (recyclableInputStream == null) {
            recyclableInputStream = new RecyclableInputStream();
        }
        recyclableInputStream.stream = recyclableStream;
        final EncodedImageInputStream encodedImageInputStream = new EncodedImageInputStream(recyclableInputStream);
        final DecodeCallbacks decodeCallbacks = new DecodeCallbacks(recyclableStream, recyclableInputStream);
        try {
            return this.downsampler.decode(encodedImageInputStream, n, n2, encodeOptions, decodeCallbacks);
        } finally {
            // The pooled wrapper goes back to the queue even when decoding throws. Its recorded
            // exception must therefore be read before this point, which happens in
            // onDecodeComplete.
            recyclableInputStream.release();
            if (b) {
                recyclableStream.release();
            }
        }
    }

    @Override
    public boolean handles(final Object source, final EncodeOptions encodeOptions) throws IOException {
        final InputStream inputStream = (InputStream) source;
        // Accepts every source as long as a downsampler exists. A null downsampler makes this call
        // throw.
        Objects.requireNonNull(this.downsampler);
        return true;
    }

    public static class DecodeCallbacks implements Downsampler.DecodeListener {
        public final RecyclableStream stream;
        public final RecyclableInputStream exceptionHolder;

        public DecodeCallbacks(final RecyclableStream stream, final RecyclableInputStream exceptionHolder) {
            this.stream = stream;
            this.exceptionHolder = exceptionHolder;
        }

        @Override
        public void onDecodeComplete(final BitmapPool bitmapPool, final Bitmap bitmap) throws IOException {
            // The wrapper hides read errors from the downsampler, so the recorded error is checked
            // here. If there is one, any bitmap decoded despite it goes back to the pool and the
            // error is thrown.
            final IOException exception = this.exceptionHolder.exception;
            if (exception != null) {
                if (bitmap != null) {
                    bitmapPool.put(bitmap);
                }
                throw exception;
            }
        }

        @Override
        public void onObtainBounds() {
            final RecyclableStream stream = this.stream;
            synchronized (stream) {
                // Sets the mark limit to the length of the current buffer once the bounds have
                // been read, so that a reset can move back across everything buffered so far.
                stream.markLimit = stream.buffer.length;
            }
        }
    }
}
