/*
 * Holds one constant array of attribute resource ids.
 */
package app.support;

public final class AttrIds2 {

    public static final int[] ATTRS = new int[]{2130969377};
}
