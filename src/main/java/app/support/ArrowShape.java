/*
 * Builds and draws a filled rectangle with a triangular arrow on its left or right side. init
 * reads the arrow size and side from styled attributes, with a density-based fallback size.
 * buildPath turns that size and the given offsets into arrowPath, and draw paints the last built
 * path through the inherited matrix.
 */
package app.support;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

public class ArrowShape extends ShapeBase
{
    public enum ArrowDirection
    {
        /**
         * Order matters: init maps the attribute value 0 to LEFT and 1 to RIGHT by ordinal.
         */
        @SuppressLint("RtlHardcoded") LEFT, RIGHT
    }

    public final Path arrowPath = new Path();
    public int arrowSize;
    public ArrowDirection direction;

    public ArrowShape()
    {
        super();
        this.direction = ArrowDirection.LEFT;
    }

    // Builds a rectangle with a triangular arrow on the side given by direction.
    @Override
    public void buildPath(final int topInnerLeftCorner, final int topInnerRightCorner,
                          final float  halfInnerWidth,  final float halfInnerHeight,
                          final float  buttonRadius,    final float x_offset, final float y_offset)
    {
        arrowPath.reset();
        float left  = -x_offset;
        final float top   = -y_offset;
        // Example: arrowSize 30 and buttonRadius 10 give hSize 3; with both offsets 0,
        // topInnerLeftCorner 102 and topInnerRightCorner 40, the box is 102 wide and 40 high and
        // centerV is 20.
        float hSize = arrowSize/buttonRadius;

        final float width   = x_offset*2 + topInnerLeftCorner;
        final float height  = y_offset*2 + topInnerRightCorner;
        final float right   = width + left;
        final float bottom  = height + top;
        final float centerV = height/2 + top;

        // EVEN_ODD would hollow out any overlap, but the triangle only touches the rectangle's
        // edge, so both fill solid.
        arrowPath.setFillType(Path.FillType.EVEN_ODD);
        switch (direction) {
            case LEFT:
                // LEFT moves the rectangle's left edge right by hSize and keeps its right edge, so
                // with the numbers above it spans 3 to 102. The tip stays at -x_offset.
                left  = hSize + left;

                arrowPath.addRect(left, top, right, bottom, Path.Direction.CW);

                arrowPath.moveTo(-x_offset, centerV);
                arrowPath.lineTo(left, centerV - hSize);
                arrowPath.lineTo(left, centerV + hSize);
                arrowPath.lineTo(-x_offset, centerV);
                break;

            case RIGHT:
                // RIGHT instead pulls the rectangle's right edge in to right - hSize (99 in the
                // example) and puts the tip at right (102).
                float wSize = right - hSize;

                arrowPath.addRect(left, top, wSize, bottom, Path.Direction.CW);

                arrowPath.moveTo(right, centerV);
                arrowPath.lineTo(wSize, centerV - hSize);
                arrowPath.lineTo(wSize, centerV + hSize);
                arrowPath.lineTo(right, centerV);
                break;
        }
    }

    @Override
    public void draw(final Canvas canvas, final Paint paint, final Paint textPaint)
    {
        // save and restore keep the matrix from applying to whatever the canvas draws next.
        canvas.save();
        canvas.concat(matrix);
        canvas.drawPath(arrowPath, paint);
        canvas.restore();
    }

    @Override
    public void init(Context context, AttributeSet attrs, int defStyle)
    {
        super.init(context, attrs, defStyle);
        offset = 0;
        if (attrs != null) {
            TypedArray a    = context.obtainStyledAttributes(attrs, DrawerAttrIds.ATTR_IDS, defStyle, 0);
            // A missing size reads as 0 and triggers the fallback below.
            arrowSize       = a.getDimensionPixelSize(12, 0);
            int enumVal     = a.getInt(0, 0);
            // An attribute value other than 0 or 1 throws ArrayIndexOutOfBoundsException here.
            direction       = ArrowDirection.values()[enumVal];
            a.recycle();
        }

        if (arrowSize == 0)
        {
            DisplayMetrics dm   = context.getResources().getDisplayMetrics();
            // Example: xdpi 320 gives density 2 and an arrowSize of 20 pixels.
            float density       = dm.xdpi /160;
            arrowSize           = Math.round(density*10);
        }
    }

    @Override
    public void reset()
    {
        this.arrowPath.reset();
    }
}
