/*
 * Builds a new insertion-ordered set holding the given set's elements followed by the new ones,
 * dropping duplicates and leaving the input set unchanged.
 */
package app.support;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public final class SetsKt extends SetUtilsBase {
    public static final <T> Set<T> plus(Set<? extends T> set, Iterable<? extends T> elements) {
        Intrinsics.f(set, "<this>");
        Intrinsics.f(elements, "elements");
        Number n;
        if (elements instanceof Collection) {
            n = (Number) ((Collection) elements).size();
        } else {
            n = null;
        }
        // A set of 3 plus a list of 4 asks mapCapacity for 7. Plus an iterable that is not a
        // Collection, it asks for 3 * 2 = 6.
        int set2 = SetUtilsBase.mapCapacity(n != null ? n.intValue() + set.size() : set.size() * 2);
        LinkedHashSet result = new LinkedHashSet<>(set2);
        result.addAll(set);
        CollectionUtils.addAll(result, elements);
        return result;
    }

}
