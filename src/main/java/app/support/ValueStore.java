/*
 * Keyed contract: load takes a key and LoadCallback, release takes a key, getValue returns an
 * Object.
 */
package app.support;

public interface ValueStore<E> {

    void release(E key);

    Object getValue();

    LoadResult load(E key, JobHolder.LoadCallback loadCallback);
}
