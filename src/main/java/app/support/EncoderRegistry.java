/*
 * Keeps entries pairing a data class with a Glide ResourceEncoder and returns the encoder of the
 * first entry whose class accepts the requested resource class.
 */
package app.support;

import com.bumptech.glide.load.ResourceEncoder;

import java.util.ArrayList;
import java.util.List;

/**
 * Looks up the encoder registered for a resource class.
 */
public class EncoderRegistry {
  public final List<Entry<?>> entries = new ArrayList<Entry<?>>();

  public static final class Entry<T> {
    public final Class<T> dataClass;
    public final ResourceEncoder<T> encoder;

    public Entry(Class<T> dataClass, ResourceEncoder<T> encoder) {
      this.dataClass = dataClass;
      this.encoder = encoder;
    }
  }

  public synchronized <Z> ResourceEncoder<Z> getEncoder(Class<Z> resourceClass) {
    final int N = entries.size();
    // Scans in list order, so an earlier entry for a supertype wins over a later exact match;
    // returns null when nothing matches.
    for (int i = 0; i < N; i++) {
      Entry<?> entry = entries.get(i);
      if (entry.dataClass.isAssignableFrom( resourceClass)) {
        return (ResourceEncoder<Z>) entry.encoder;
      }
    }
    return null;
  }
}
