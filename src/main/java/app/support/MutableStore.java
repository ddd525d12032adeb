/*
 * SlotEntry that can return itself as mutable and build a ContextMap from a key.
 */
package app.support;

public interface MutableStore<S>  extends SlotEntry<S> {
    MutableStore<S> asMutable();
    ContextMap build(ContextMap.Key key);
}
