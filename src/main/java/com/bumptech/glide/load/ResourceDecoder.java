/*
 * Decodes a source of type T into a resource of type Z at a given size, and handles() says whether
 * a source and options suit decoding.
 */
package com.bumptech.glide.load;

import java.io.IOException;

import app.support.EncodeOptions;
import app.support.ResourceRef;

public interface ResourceDecoder<T, Z> {
    ResourceRef<Z> decode(T source, int width, int height, EncodeOptions encodeOptions) throws IOException;

    boolean handles(T source, EncodeOptions encodeOptions) throws IOException;
}
