/*
 * Maps long keys to values in two parallel arrays kept sorted by key, so lookups binary-search the
 * first size slots. A slot holding the DELETED sentinel counts as absent. While garbage is set,
 * size(), keyAt() and valueAt() run gc() first, so that indices cover only live entries. put
 * overwrites an existing key, reuses a DELETED slot, or shifts entries to insert.
 */
package app.support;

public class LongSparseArray<E> implements Cloneable {
    public static final Object DELETED = new Object();
    public boolean garbage = false;

    public long[] keys;
    public Object[] values;
    /**
     * Count of used slots, DELETED ones included; size() returns the live count.
     */
    public int size;

    public LongSparseArray() {
        this(10);
    }

    public LongSparseArray(int initialCapacity) {
        // Capacity 0 shares ContainerHelpers' empty arrays, so nothing is allocated until the
        // first put; other capacities go through idealLongArraySize.
        if (initialCapacity == 0) {
            this.keys = ContainerHelpers.EMPTY_LONGS;
            this.values = ContainerHelpers.EMPTY_OBJECTS;
        } else {
            initialCapacity = ContainerHelpers.idealLongArraySize(initialCapacity);
            this.keys = new long[initialCapacity];
            this.values = new Object[initialCapacity];
        }
    }

    public void clear() {
        // Keys are left stale; every search is bounded by size, so searches ignore them.
        int n = this.size;
        Object[] values = this.values;

        for(int i = 0; i < n; ++i) {
            values[i] = null;
        }

        this.size = 0;
        this.garbage = false;
    }

    @Override
    public LongSparseArray<E> clone() {
        LongSparseArray<E> clone = null;

        try {
            clone = (LongSparseArray)super.clone();
            // Both arrays are copied, so puts and gc on the clone leave this instance's storage
            // alone; the stored values themselves are shared.
            clone.keys = this.keys.clone();
            clone.values = this.values.clone();
            return clone;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    // Compacts the arrays by dropping entries marked as deleted.
    public final void gc() {
        int n = this.size;
        long[] keys = this.keys;
        Object[] values = this.values;

        // Example: values [a, DELETED, b] become [a, b, null] with size 2, because b is moved down
        // and its old slot is nulled.
        int newSize = 0;
        for(int i = 0; i < n; ++i) {
            Object val = values[i];
            if (val != DELETED) {
                if (i != newSize) {
                    keys[newSize] = keys[i];
                    values[newSize] = val;
                    values[i] = null;
                }
                newSize++;
            }
        }

        this.garbage = false;
        this.size = newSize;
    }

    public E get(long key) {
        return this.get(key, (E)null);
    }

    public E get(long key, E valueIfKeyNotFound) {
        int i = ContainerHelpers.binarySearch(this.keys, this.size, key);
        if(i >= 0) {
            // The key of a slot marked DELETED still sits in keys, so the search finds it and the
            // key is then reported as missing.
            if(this.values[i] != DELETED) {
                return (E) this.values[i];
            }
        }

        return valueIfKeyNotFound;
    }

    public long keyAt(int index) {
        if(this.garbage) {
            this.gc();
        }

        return this.keys[index];
    }

    public void put(long key, E value) {
        int i = ContainerHelpers.binarySearch(this.keys, this.size, key);
        if(i >= 0) {
            this.values[i] = value;
        } else {
            // The code treats a negative search result as the complement of the insertion point;
            // for example, keys [10, 30] and key 20 give i = 1.
            i = ~i;
            if(i < this.size) {
                // Reusing this slot keeps the keys sorted, since the new key falls between the
                // slot's neighbours.
                if(this.values[i] == DELETED) {
                    this.keys[i] = key;
                    this.values[i] = value;
                    return;
                }
            }

            // Compaction runs only when the arrays are full, and the search is repeated because gc
            // moves entries and changes the insertion point.
            if(this.garbage && this.size >= this.keys.length) {
                this.gc();
                i = ~ContainerHelpers.binarySearch(this.keys, this.size, key);
            }

            int n;
            int n2;
            if(this.size >= this.keys.length) {
                n = ContainerHelpers.idealLongArraySize(this.size + 1);
                long[] nkeys = new long[n];
                Object[] nvalues = new Object[n];
                System.arraycopy(this.keys, 0, nkeys, 0, this.keys.length);
                System.arraycopy(this.values, 0, nvalues, 0, this.values.length);
                this.keys = nkeys;
                this.values = nvalues;
            }

            // Opens slot i by shifting entries i..size-1 right by one; this is skipped when
            // appending at the end.
            if(this.size - i != 0) {
                n2 = i + 1;
                System.arraycopy(this.keys, i, this.keys, n2, this.size - i);
                Object[] values = this.values;
                System.arraycopy(values, i, values, n2, this.size - i);
            }

            this.keys[i] = key;
            this.values[i] = value;
            ++this.size;
        }
    }

    public int size() {
        if(this.garbage) {
            this.gc();
        }

        return this.size;
    }

    public E valueAt(int index) {
        if(this.garbage) {
            this.gc();
        }

        return (E) this.values[index];
    }

    @Override
    public String toString() {
        // size() compacts first, so the loop sees only live entries and keyAt and valueAt do not
        // compact again mid-loop.
        if(this.size() <= 0) {
            return "{}";
        } else {
            StringBuilder buffer = new StringBuilder(this.size * 28);
            buffer.append('{');

            for(int i = 0; i < this.size; ++i) {
                if(i > 0) {
                    buffer.append(", ");
                }

                long key = this.keyAt(i);
                buffer.append(key);
                buffer.append('=');
                Object value = this.valueAt(i);
                if(value != this) {
                    buffer.append(value);
                } else {
                    buffer.append("(this Map)");
                }
            }

            buffer.append('}');
            return buffer.toString();
        }
    }
}
