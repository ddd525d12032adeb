package app.support;

import android.graphics.Paint;
import android.graphics.Rect;

public final class GeometryCache {
    /**
     * Holds a separate cached rectangle pair for each thread.
     */
    public static final ThreadLocal<ValuePair<Rect, Rect>> cachedRects = new ThreadLocal<>();

    public static class GlyphSupport {
        public static boolean hasGlyph(Paint paint, String string) {
            return paint.hasGlyph(string);
        }
    }
}
