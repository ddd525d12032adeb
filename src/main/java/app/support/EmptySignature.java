/*
 * Supplies one shared Glide Key whose digest update adds no bytes, so using it as a signature
 * leaves the disk cache key unchanged.
 */
package app.support;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class EmptySignature implements Key {
  public static final EmptySignature EMPTY = new EmptySignature();

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // no-op
  }

  @Override
  public String toString() {
    return "EmptySignature";
  }
}
