package app.support;

/**
 * Returns the resource unchanged. The single INSTANCE serves every resource type.
 */
public class IdentityResourceTransformation<Z> implements ResourceTransformation<Z, Z> {
  public static final IdentityResourceTransformation<?> INSTANCE =
      new IdentityResourceTransformation<>();

  @Override
  public ResourceRef<Z> transform(ResourceRef<Z> resource, EncodeOptions encodeOptions) {
    return resource;
  }
}
