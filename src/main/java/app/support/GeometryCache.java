/*
 * Provides a per-thread slot for a pair of Rects, empty until set on each thread, plus a Paint
 * glyph check.
 */
package app.support;

import androidx.core.util.Pair;

import android.graphics.Paint;
import android.graphics.Rect;

public final class GeometryCache {
    public static final ThreadLocal<Pair<Rect, Rect>> cachedRects = new ThreadLocal<>();

    public static class GlyphSupport {
        public static boolean hasGlyph(Paint paint, String string) {
            return paint.hasGlyph(string);
        }
    }
}
