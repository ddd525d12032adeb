/*
 * Applies a captured typeface and style to a TextView when run, so the change can be deferred, for
 * example by posting it.
 */
package app.support;

import android.graphics.Typeface;
import android.widget.TextView;

public class TypefaceRunnable implements Runnable {
    public final TextView textView;
    public final Typeface typeface;
    public final int style;

    public TypefaceRunnable(androidx.appcompat.widget.c textHelper, TextView textView, Typeface typeface, int style) {
        this.textView = textView;
        this.typeface = typeface;
        this.style = style;


    }

    @Override
    public void run() {
        // When the typeface lacks the requested style, Android may synthesise bold or italic from
        // it.
        this.textView.setTypeface(this.typeface, this.style);
    }
}
