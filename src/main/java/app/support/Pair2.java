/*
 * Immutable two-value pair with equality and hashing over both members.
 */
package app.support;

public class Pair2<F, S> {
    public final F first;
    public final S second;

    public Pair2(F f, S s) {
        this.first = f;
        this.second = s;
    }

    @Override
    public boolean equals(Object obj) {
        // Any Pair2 compares by its contents, whatever its type arguments, and null gives false.
        if (!(obj instanceof Pair2)) {
            return false;
        }
        Pair2 pair = (Pair2) obj;
        return ObjectEquality.areEqual(pair.first, this.first) && ObjectEquality.areEqual(pair.second, this.second);
    }

    @Override
    public int hashCode() {
        F hashCode = first;
        S hashCode2 = this.second;
        int i = 0;
        int hashCode3 = hashCode == null ? 0 : hashCode.hashCode();
        if (hashCode2 != null) {
            i = hashCode2.hashCode();
        }
        // Null members hash as 0 and the two hashes are XORed. So Pair2(x, y) and Pair2(y, x)
        // share a hash, and a pair of two equal values hashes to 0, the same as (null, null).
        return hashCode3 ^ i;
    }

    @Override
    public String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
