/*
 * A Glide ResourceTranscoder that returns the Resource it is given, for use where source and
 * target types are the same; a shared INSTANCE means callers need not create one.
 */
package app.support;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public class IdentityResourceTransformation<Z> implements ResourceTranscoder<Z, Z> {
  /**
   * Declared with a wildcard, so callers cast it to their own Z; this works because transcode
   * never touches the type.
   */
  public static final IdentityResourceTransformation<?> INSTANCE =
      new IdentityResourceTransformation<>();

  @Override
  public Resource<Z> transcode(Resource<Z> resource, Options encodeOptions) {
    return resource;
  }
}
