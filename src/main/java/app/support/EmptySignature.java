package app.support;

import java.security.MessageDigest;

/**
 * A cache key that adds nothing to the digest. Every use of EMPTY therefore adds no bytes to the
 * digest.
 */
public final class EmptySignature implements CacheKey {
  public static final EmptySignature EMPTY = new EmptySignature();

  @Override
  public void updateDigest(MessageDigest messageDigest) {
    // no-op
  }

  @Override
  public String toString() {
    return "EmptySignature";
  }
}
