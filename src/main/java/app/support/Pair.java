/*
 * Holds two immutable values with value equality: equals compares both slots null-safely, hashCode
 * combines them so equal pairs hash alike, and toString prints (first, second).
 */
package app.support;

import java.io.Serializable;

public final class Pair<A, B> implements Serializable {
    public final A first;
    public final B second;

    public Pair(A a, B b) {
        this.first = a;
        this.second = b;
    }

    @Override
    public String toString() {
        return StringBuilders.startWith('(').append(this.first).append(", ").append(this.second).append(')').toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pair)) {
            return false;
        }
        Pair pair = (Pair) obj;
        if (!Intrinsics.areEqual(this.first, pair.first)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.second, pair.second)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        A a = this.first;
        int i = 0;
        // The hash is 31 times the first hash plus the second, with null counting as 0; for
        // example, hashes 2 and 5 give 67.
        int hashCode = (a == null ? 0 : a.hashCode()) * 31;
        B b = this.second;
        if (b != null) {
            i = b.hashCode();
        }
        return hashCode + i;
    }
}
