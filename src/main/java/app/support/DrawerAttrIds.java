/*
 * Holds the ordered attribute ids of one styleable; code reads each entry by its index in this
 * array.
 */
package app.support;

/**
 * Attribute ids of a styleable.
 */
public final class DrawerAttrIds {

    public static final int[] ATTR_IDS = {
            2130969623, 2130969624, 2130969625, 2130969626, 2130969627, 2130969628, 2130969629,
            2130969630, 2130969631, 2130969632, 2130969633, 2130969634, 2130969635
    };
}
