/*
 * Two shared constant int arrays, holding one and six values.
 */
package app.support;

public final class StyleableIds {
    public static final int[] attrsSingle = new int[]{2130969386};
    public static final int[] attrsMulti = new int[]{2130968925, 2130969640, 2130969641, 2130969642, 2130969643, 2130969644};
}
