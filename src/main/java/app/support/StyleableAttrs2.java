/*
 * Holds five constant arrays of attribute resource ids, each kept under its own name, with fixed
 * values and order.
 */
package app.support;

public final class StyleableAttrs2 {

    public static final int[] ATTRS_LAYOUT = new int[]{16842960,2130968956,2130969010,2130969018,2130969203,2130969501,2130969502,2130969503,2130969504};

    public static final int[] ATTRS_ITEM = new int[]{16842755,16843245,2130968636,2130969454};

    public static final int[] ATTRS_BUTTON = new int[]{16844014,2130968581,2130969387,2130969847};

    public static final int[] ATTRS_ICON = new int[]{2130969662};

    public static final int[] ATTRS_STATE = new int[]{16842753,16842960};
}
