/*
 * Holds matching arrays of gradient colors and their positions. The two- and three-color forms
 * space the stops evenly.
 */
package app.support;

import java.util.List;

public final class GradientStops {
    public final int[] colors;
    public final float[] positions;
    public GradientStops(final int a, final int b) {
        this.colors = new int[] { a, b };
        this.positions = new float[] { 0.0f, 1.0f };
    }
    public GradientStops(final int a, final int b, final int c) {
        this.colors = new int[] { a, b, c };
        this.positions = new float[] { 0.0f, 0.5f, 1.0f };
    }
    /**
     * Both lists are read up to the size of the color list, so the position list must be at least
     * that long: three colors need three positions.
     */
    public GradientStops(final List<Integer> list, final List<Float> list2) {
        final int size = list.size();
        this.colors = new int[size];
        this.positions = new float[size];
        for (int i = 0; i < size; ++i) {
            this.colors[i] = list.get(i);
            this.positions[i] = list2.get(i);
        }
    }
}
