/*
 * Mutable holder for a payload with index, offset, count and tag; index and offset start at -1
 * unless a constructor sets index.
 */
package app.support;

public class Slot<T> {
    public int count;
    public int index = -1;
    public int offset = -1;

    public T payload;

    public Slot(int index, T data) {
        this.index = index;
        this.payload = data;
    }

    public Slot() {
    }

    public Slot(int position) {
        this.index =position;
    }

    public String tag;
}
