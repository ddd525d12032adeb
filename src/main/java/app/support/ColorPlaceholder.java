/*
 * Solid-color drawable with a width and height for use as a placeholder.
 */
package app.support;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;

public class ColorPlaceholder {
    public final Drawable drawable;

    public final int width;
    public final int height;

    public ColorPlaceholder(@ColorInt int color, int width, int height) {
        // Any nonzero alpha becomes fully opaque, so 0x80FF0000 becomes 0xFFFF0000. A fully
        // transparent color is kept as given.
        Drawable colorDrawable = new ColorDrawable(Color.alpha(color)!=0?Color.argb(255, Color.red(color), Color.green(color), Color.blue(color)):color);
        this.drawable = colorDrawable;
        this.width = width;
        this.height = height;
    }

}
