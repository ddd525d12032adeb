/*
 * Serves two roles selected by kind. As a fixed-capacity stack of reusable objects, release()
 * stores an instance in the next free array slot and acquire() takes back the most recently stored
 * one. As a parse result, findAttributePath() finds a named XML attribute and parsePath() splits
 * its value into floats, keeping the list in pool and the stop index in size.
 */
package app.support;

import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

public class PathDataPool<T> implements ObjectPool {

    /**
     * An Object[] of capacity maxSize for the pooling kinds, or the Float list built by parsePath
     * when kind is 2.
     */
    public final Object pool;
    /**
     * For pooling, the count of filled slots and the next free index; for a parse result, the
     * index where parsing stopped.
     */
    public int size;
    public final int kind;

    public PathDataPool(int maxSize, int kind) {
        this.kind = kind;
        // Both branches reject a non-positive maxSize with IllegalArgumentException and allocate
        // the same empty array, for kind 1 and for any other kind.
        switch (kind) {
            default:
                if (maxSize <= 0) {
                throw new IllegalArgumentException("The max pool size must be > 0");
            } else {
                pool = new Object[maxSize];
            }
            break;
            case 1:
                if (maxSize <= 0) {
                throw new IllegalArgumentException("The max pool size must be > 0");
            } else {
                this.pool = new Object[maxSize];
            }
            break;
        }
    }

    /**
     * Checks attributes in parser order and parses the first whose name matches exactly; returns
     * null if none does.
     */
    public static final PathDataPool findAttributePath(String attributeName, XmlPullParser parser) {
        int n = parser.getAttributeCount();
        for (int i = 0; i < n; i++) {
            String name = parser.getAttributeName(i);
            if (name.equals(attributeName)) {
                return parsePath(parser.getAttributeValue(i));
            }
        }
        return null;
    }

    /**
     * Numbers end at whitespace, a comma or a minus sign, and the scan stops at the first path
     * command letter or ')'. Example: "10,-5 3L" adds 10 at the comma, -5 at the space and 3 at
     * 'L', returning size 7, the index of 'L'.
     */
    public static PathDataPool parsePath(String path) {
        int k = 0;
        int len = path.length();
        ArrayList arrayList = new ArrayList();
        boolean inFloat = false;
        // Starting at index 1 keeps the first character, such as a leading minus, in the first
        // number.
        for (int i = 1; i < len; i++) {
            if (inFloat) {
                inFloat = false;
            } else {
                char c = path.charAt(i);
                switch (c) {
                    case '-':
                        // A minus right after an exponent marker belongs to the same number.
                        if (path.charAt(i - 1) == 'e' || path.charAt(i - 1) == 'E') {
                            continue;
                        }
                    case '\t':
                    case '\n':
                    case ' ':
                    case ',':
                        break;
                    case ')':
                    case 'A':
                    case 'C':
                    case 'H':
                    case 'L':
                    case 'M':
                    case 'Q':
                    case 'S':
                    case 'T':
                    case 'V':
                    case 'Z':
                    case 'a':
                    case 'c':
                    case 'h':
                    case 'l':
                    case 'm':
                    case 'q':
                    case 's':
                    case 't':
                    case 'v':
                    case 'z':
                        // A command letter or ')' flushes the pending number and ends the scan at
                        // this index.
                        String str = path.substring(k, i);
                        if (str.trim().length() > 0) {
                            arrayList.add(Float.parseFloat(str));
                        }
                        return new PathDataPool(arrayList, i);
                    // Digits, '.', exponent letters and any other character extend the current
                    // number.
                    default:
                        continue;
                }
                // A separator ends the pending number.
                String str = path.substring(k, i);
                // Blank text between adjacent separators adds nothing. A minus starts the next
                // number, so k stays on it; other separators are skipped by moving k past them.
                if (str.trim().length() > 0) {
                    arrayList.add(Float.parseFloat(str));
                    k = c == '-' ? i : i + 1;
                } else {
                    k = c == '-' ? i : i + 1;
                }
            }
        }
        // The text after the last separator is parsed here. A malformed tail is dropped silently,
        // whereas a malformed number inside the loop throws NumberFormatException. A non-empty
        // tail sets size to the string length.
        String str = path.substring(k);
        if (str.length() > 0) {
            try {
                arrayList.add(Float.parseFloat(str));
            } catch (NumberFormatException e) {
            }
            k = path.length();
        }
        return new PathDataPool(arrayList, k);
    }

    public PathDataPool(ArrayList arrayList, int k) {
        kind = 2;
        pool = arrayList;
        size = k;
    }

    /**
     * Returns false without storing when every slot is full. Every kind except 0 first scans for
     * the same instance and throws IllegalStateException on a repeat. Kind 0 skips that check, so
     * one object can be stored twice.
     */
    @Override
    public boolean release(Object instance) {
        boolean added;
        switch (kind) {
            case 2:
            case 1:
            default:

                T instanceT = (T) instance;
                if (isInPool(instanceT)) {
                    throw new IllegalStateException("Already in the pool!");
                }
                if (this.size < ((Object[]) this.pool).length) {
                    ((Object[]) this.pool)[this.size] = instanceT;
                    this.size++;
                    added = true;
                } else {
                    added = false;
                }
                return added;
            case 0:
                T instanceT1 = (T) instance;
                if (this.size < ((Object[]) this.pool).length) {
                    ((Object[]) this.pool)[this.size] = instanceT1;
                    this.size++;
                    added = true;
                } else {
                    added = false;
                }
                return added;
        }
    }

    /**
     * All kinds pop the same way: take the top slot, null it so the array holds no stale
     * reference, and shrink size. An empty pool returns null. Example: with size 3, slot 2 is
     * returned and size becomes 2.
     */
    @SuppressWarnings("unchecked")
    @Override
    public T acquire() {
        T result;
        int kind = this.kind;
        switch (kind) {
            case 1:
            default:

                if (this.size > 0) {
                    final int lastPooledIndex = this.size - 1;
                    result = (T) ((Object[]) this.pool)[lastPooledIndex];
                    ((Object[]) this.pool)[lastPooledIndex] = null;
                    this.size--;
                } else {
                    result = null;
                }
                return result;

            case 0:
                if (this.size > 0) {
                    final int lastPooledIndex = this.size - 1;
                    result = (T) ((Object[]) this.pool)[lastPooledIndex];
                    ((Object[]) this.pool)[lastPooledIndex] = null;
                    this.size--;
                } else {
                    result = null;
                }
                return result;
            case 2:
                if (this.size > 0) {
                    final int lastPooledIndex = this.size - 1;
                    result = (T) ((Object[]) this.pool)[lastPooledIndex];
                    ((Object[]) this.pool)[lastPooledIndex] = null;
                    this.size--;
                } else {
                    result = null;
                }
                return result;
        }
    }

    /**
     * Compares by identity, not equals(), and looks only at the filled slots.
     */
    public boolean isInPool(T instance) {
        for (int i = 0; i < this.size; i++) {
            if (((Object[]) this.pool)[i] == instance) {
                return true;
            }
        }
        return false;
    }
}
