/*
 * Draws a rounded rectangle in view coordinates with the placeholder paint, then draws the
 * bitmap's rounded rectangle under the shape's matrix. outerRect follows the view size minus the
 * border, and innerRect follows the bitmap bounds. The inner radius is scaled down by canvasScale,
 * so cornerRadius 20 with canvasScale 2 gives 10.
 */
package app.support;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

public class RoundedBorderShape extends ShapeBase {

    public final RectF outerRect = new RectF();
    public final RectF innerRect = new RectF();
    public int cornerRadius = 0;
    public int innerCornerRadius;

    @Override
    public void updateBitmapBounds(
            int width, int height, float groupScale, float viewScale, float canvasScale, float drawableXOffset,
            float drawableYOffset) {
        // Each side grows by the offsets, so width 100 with drawableXOffset 5 spans -5 to 105.
        innerRect.set(-drawableXOffset, -drawableYOffset, width + drawableXOffset, height + drawableYOffset);
        innerCornerRadius = Math.round(cornerRadius / canvasScale);
    }

    @Override
    public void draw(Canvas canvas, Paint bitmapPaint, Paint placeholderPaint) {
        canvas.drawRoundRect(outerRect, cornerRadius, cornerRadius, placeholderPaint);
        canvas.save();
        canvas.concat(matrix);
        canvas.drawRoundRect(innerRect, innerCornerRadius, innerCornerRadius, bitmapPaint);
        canvas.restore();
    }

    @Override
    public void init(Context context, AttributeSet attrs, int defStyleAttr) {
        super.init(context, attrs, defStyleAttr);
        borderPaint.setStrokeWidth(borderWidth * 2);

        if (attrs != null) {
            final TypedArray a = context.obtainStyledAttributes(attrs, DrawerAttrIds.ATTR_IDS, defStyleAttr, 0);
            // Keeps the current cornerRadius, 0 by default, when the attribute is absent.
            int radius = a.getDimensionPixelSize(6, cornerRadius);
            cornerRadius = radius;
            a.recycle();
        }
    }

    @Override
    public void onSizeChanged(int w, int h) {
        super.onSizeChanged(w, h);
        // Inset by borderWidth on every side, so a 200 by 100 view with border 4 gives 4, 4, 196,
        // 96.
        outerRect.set(borderWidth, borderWidth, viewWidth - borderWidth, viewHeight - borderWidth);
    }

    @Override
    public void reset() {
        innerRect.set(0F, 0F, 0F, 0F);
        innerCornerRadius = 0;
    }
}
