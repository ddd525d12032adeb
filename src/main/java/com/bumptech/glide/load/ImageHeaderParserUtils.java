/*
 * Asks a list of header parsers, in order, for an image's orientation or type and returns the
 * first answer that is not the unknown value. Both methods follow the same steps. A stream that
 * cannot mark is wrapped in a pooled buffered stream, marked once, and reset after each parser, so
 * every parser reads from the same start.
 */
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import app.support.ByteArrayPool;
import app.support.MarkableBufferedInputStream;

public final class ImageHeaderParserUtils {
    public static int getOrientation(List<ImageHeaderParser> parsers, InputStream is, ByteArrayPool byteArrayPool) throws IOException {
        InputStream stream = is;
        ByteArrayPool pool = byteArrayPool;
        if (stream == null) {
            return -1;
        }
        // reset() between parsers needs mark support, so a plain stream gets a buffer drawn from
        // the pool.
        if (!is.markSupported()) {
            stream = new MarkableBufferedInputStream(stream, pool);
        }
        // 5 MB read limit so every parser can start again from the same position
        stream.mark(5242880);
        int parsersSize = parsers.size();
        for (int i = 0; i < parsersSize; i++) {
            try {
                int orientation = parsers.get(i).getOrientation(stream, pool);
                if (orientation != -1) {
                    return orientation;
                }
            } finally {
                // Runs in finally, so the stream is rewound even when a parser returns a result or
                // throws.
                stream.reset();
            }
        }
        // -1 covers an empty parser list as well as every parser answering -1.
        return -1;
    }

    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers, InputStream is, ByteArrayPool byteArrayPool) throws IOException {
        InputStream stream = is;
        ByteArrayPool pool = byteArrayPool;
        if (stream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!is.markSupported()) {
            stream = new MarkableBufferedInputStream(stream, pool);
        }
        // 5 MB read limit so every parser can start again from the same position
        stream.mark(5242880);
        int parsersSize = parsers.size();
        for (int i = 0; i < parsersSize; i++) {
            try {
                ImageHeaderParser.ImageType type = parsers.get(i).getType(stream);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                stream.reset();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
