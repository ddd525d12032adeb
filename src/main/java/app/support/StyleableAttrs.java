/*
 * Holds one fixed array of 19 attribute resource ids, filled once by the static initializer.
 */
package app.support;

public final class StyleableAttrs {
    // Attribute resource ids of a styleable group
    public static final int[] attributeIds;

    static {
        // The array is public and shared rather than copied, so all code holding it sees the same
        // contents. Any caller that reads attributes by position depends on this entry order.
        attributeIds = new int[]{
                2130969045,
                2130969046,
                2130969047,
                2130969048,
                2130969049,
                2130969050,
                2130969051,
                2130969052,
                2130969053,
                2130969054,
                2130969055,
                2130969056,
                2130969057,
                2130969058,
                2130969060,
                2130969061,
                2130969062,
                2130969063,
                2130969064
        };
    }
}
