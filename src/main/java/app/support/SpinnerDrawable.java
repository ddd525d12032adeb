package app.support;

import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

/**
 * The spinner's indeterminate drawable: a plain orange dot.
 */
public class SpinnerDrawable extends ShapeDrawable {
    public SpinnerDrawable() {
        super(new OvalShape());
        // ARGB: fully opaque, with red FF, green 91 and blue 00.
        getPaint().setColor(0xFFFF9100);
    }
}
