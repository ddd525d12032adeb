/*
 * Contract for reading one value of type V from a JSON token reader, given a float scale; it may
 * throw IOException.
 */
package app.support;

import java.io.IOException;

public interface ValueReader<V> {
    V readValue(JsonTokenReader reader, float scale) throws IOException;
}
