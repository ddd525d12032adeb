/*
 * Shared holder for decode-path lookup: a default entry, a map from ClassKey to ResourcePath, and
 * one atomically swapped ClassKey.
 */
package app.support;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public class ClassCache {
    /**
     * Fallback path from Object to Object with a single DecodeStep that has an empty list and an
     * identity transformation.
     */
    public static final ResourcePath<?, ?, ?> DEFAULT_ENTRY = new ResourcePath(Object.class, Object.class, Object.class,
            Collections.singletonList(new DecodeStep(Object.class, Object.class, Object.class, Collections.emptyList(), new IdentityResourceTransformation(), null)),
            null);
    public final AtomicReference<ClassKey> cachedKey = new AtomicReference();
    public final KeyedMap<ClassKey, ResourcePath<?, ?, ?>> entries = new KeyedMap();
}
