/*
 * Adapts a backing set to a key/value collection interface by treating each stored element as its
 * own key and value. Size, clearing, lookup and removal go straight to the backing set's count,
 * items and methods, while the two map-only operations throw UnsupportedOperationException.
 */
package app.support;

import java.util.Map;

/**
 * Collection view over a set, where each element serves as both key and value.
 */
public class ArrayMapAdapter extends CollectionViewBase<Object, Object> {
    public final ArrayBackedSet backing;

    public ArrayMapAdapter( ArrayBackedSet backing) {
        this.backing = backing;
    }

    @Override
    public void collectionClear() {
        this.backing.clear();
    }

    /**
     * The offset argument is ignored: whether the caller asks for a key or a value, it gets the
     * element at that index, since both are the same object.
     */
    @Override
    public Object collectionGetEntry(int index, int offset) {
        return this.backing.items[index];
    }

    @Override
    public Map<Object, Object> collectionGetMap() {
        throw new UnsupportedOperationException("not a map");
    }

    @Override
    public int collectionGetSize() {
        return this.backing.count;
    }

    @Override
    public int collectionIndexOfKey( Object key) {
        return this.backing.indexOf(key);
    }

    @Override
    public int collectionIndexOfValue( Object value) {
        return this.backing.indexOf(value);
    }

    /**
     * Only the key is added; the value is taken to equal it and is dropped.
     */
    @Override
    public void collectionPut( Object key,  Object value) {
        this.backing.add(key);
    }

    @Override
    public void collectionRemoveAt(int index) {
        this.backing.removeAt(index);
    }

    @Override
    public Object collectionSetValue(int index, Object element) {
        throw new UnsupportedOperationException("not a map");
    }
}
