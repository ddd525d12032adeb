/*
 * Draws the largest circle that fits centered in drawBounds with the caller's paint, and draws
 * nothing while no bounds are set.
 */
package app.support;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Draws a circle centered in the draw bounds.
 */
public class CircleIndicator extends ShapeIndicator {
    @Override
    public void draw(Canvas canvas, Paint paint) {
        if (drawBounds != null) {
            // Half the shorter side keeps the circle inside the bounds: 100 by 60 gives a radius
            // of 30.
            int radius = Math.min(drawBounds.width(), drawBounds.height()) / 2;
            canvas.drawCircle(drawBounds.centerX(), drawBounds.centerY(), radius, paint);
        }
    }
}
