/*
 * Immutable text label paired with a width and a height as floats.
 */
package app.support;

public class SizedLabel {
    public final float width;
    public final float height;
    public final String label;

    public SizedLabel(String text, float width, float height) {
        this.label = text;
        this.width = width;
        this.height = height;
    }
}
