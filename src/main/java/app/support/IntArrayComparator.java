/*
 * Orders int arrays by their first element only, so later elements never affect the order.
 */
package app.support;

import java.util.Comparator;

public class IntArrayComparator implements Comparator<int[]>
{
    public IntArrayComparator(ComparatorOwner owner) {
    }

    /**
     * Each array needs at least one element, or the index access throws.
     */
    @Override
    public int compare(final int[] array, final int[] array2) {
        return array[0] - array2[0];
    }
}
