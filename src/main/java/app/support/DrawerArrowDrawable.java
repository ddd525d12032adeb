package app.support;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.google.android.material.R;

/**
 * A hamburger menu icon that morphs into a back arrow as the progress goes from 0 to 1.
 */
public class DrawerArrowDrawable extends Drawable {

    /**
     * The angle in radians that the arrow head is inclined at.
     */
    public static final float ARROW_ANGLE = (float) Math.toRadians(45);

    public final Paint paint = new Paint();
    public final Path path = new Path();
    public final int size;

    /**
     * The length of the bars when the drawable is in the hamburger state.
     */
    public float barLength;

    /**
     * The length of the middle bar.
     */
    public float endBarLength;

    /**
     * The length of the arrow head's side.
     */
    public float arrowSide;

    /**
     * The space between the bars when they are parallel.
     */
    public float gap;

    /**
     * The current progress of the animation.
     */
    public float progress;

    /**
     * Half the stroke width projected onto the arrow angle.
     */
    public float arrowOffset;

    public boolean spin;
    public boolean flipped = false;

    /**
     * Arrow direction: 0 left, 1 right, 2 start, 3 end.
     */
    public int mode = 2;

    /**
     * Creates a new instance.
     *
     * @param context Used to retrieve styled attributes.
     */
    public DrawerArrowDrawable(Context context) {

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.MITER);
        paint.setStrokeCap(Paint.Cap.BUTT);
        paint.setAntiAlias(true);

        // Indices 0 to 7 below are positions in Styleables.DRAWER_ARROW_TOGGLE. The array is
        // recycled once all of them are read.
        final TypedArray ta = context.getTheme()
                .obtainStyledAttributes(null, Styleables.DRAWER_ARROW_TOGGLE,
                        R.attr.drawerArrowStyle, R.style.Base_Widget_AppCompat_DrawerArrowToggle);
        final int color = ta.getColor(3, 0);
        if (color != paint.getColor()) {
            paint.setColor(color);
            invalidateSelf();
        }
        final float barThickness = ta.getDimension(7, 0f);
        if (paint.getStrokeWidth() != barThickness) {
            paint.setStrokeWidth(barThickness);
            // This is the horizontal reach of half the stroke at 45 degrees. A 4 px bar gives
            // cos(45°) × 2 ≈ 1.41 px.
            arrowOffset = (float) (Math.cos(ARROW_ANGLE) * (barThickness / 2f));
            invalidateSelf();
        }
        final boolean spinEnabled = ta.getBoolean(6, true);
        if (spin != spinEnabled) {
            spin = spinEnabled;
            invalidateSelf();
        }
        // Gap, barLength and arrowSide are rounded to whole pixels, but endBarLength is not.
        final float gapSize = Math.round(ta.getDimension(5, 0f));
        if (gapSize != gap) {
            gap = gapSize;
            invalidateSelf();
        }
        // One value serves as both intrinsic width and height, so the drawable is square.
        size = ta.getDimensionPixelSize(4, 0);
        barLength = Math.round(ta.getDimension(2, 0f));
        arrowSide = Math.round(ta.getDimension(0, 0f));
        endBarLength = ta.getDimension(1, 0f);
        ta.recycle();
    }

    @Override
    public void draw(Canvas canvas) {

        final Rect bounds = getBounds();

        final int mode = this.mode;
        boolean canRotate = false;
        // Mode 0 never rotates and mode 1 always does. Mode 2 rotates only when the check returns
        // 1, and mode 3 only when it returns 0.
        if (mode != 0 && (mode == 1 || (mode != 3 ? androidx.core.graphics.drawable.a.c.a(this) == 1
                : androidx.core.graphics.drawable.a.c.a(this) == 0))) {
            canRotate = true;
        }

        // Interpolated widths of arrow bars
        final float arrowSize = (float) Math.sqrt(arrowSide * arrowSide * 2);
        // arrowSize is the diagonal of a square with side arrowSide, so a side of 8 gives about
        // 11.3.
        final float middleBarSize = lerp(barLength, arrowSize, progress);
        final float endBarSize = lerp(barLength, endBarLength, progress);

        // Interpolated rotation of the arrow head bars
        final float rotation = lerp(0, ARROW_ANGLE, progress);

        // This value is in degrees for canvas.rotate, unlike rotation above, which is in radians.
        final float canvasRotate =lerp(canRotate ? 0 : -180, canRotate ? 180 : 0, progress);
        // How far the middle bar is cut back at each end.
        final float arrowEdge = Math.round(lerp(0, arrowOffset, progress));

        // Rounded so the head bars end on whole pixels.
        final float arrowWidth = Math.round(middleBarSize * Math.cos(rotation));
        final float arrowHeight = Math.round(middleBarSize * Math.sin(rotation));

        // rewind clears the path but keeps its storage for reuse on the next frame.
        path.rewind();

        final float verticalGap = lerp(gap + paint.getStrokeWidth(), -arrowOffset, progress);
        final float xEnd = -endBarSize / 2f;

        // The middle bar, then the two outer bars that become the arrow head.
        path.moveTo(xEnd + arrowEdge, 0f);
        // With endBarSize 18 and arrowEdge 1, the bar runs from -8 to 8 and is 16 long.
        path.rLineTo(endBarSize - arrowEdge * 2, 0f);
        path.moveTo(xEnd, verticalGap);
        path.rLineTo(arrowWidth, arrowHeight);
        path.moveTo(xEnd, -verticalGap);
        path.rLineTo(arrowWidth, -arrowHeight);
        path.close();

        // Paired with restore below so the translate and rotate do not affect later drawing on
        // this canvas.
        canvas.save();
        final float strokeWidth = paint.getStrokeWidth();
        final float extraRoom = (bounds.height() - 3 * strokeWidth - gap * 2);
        // The cast and integer division keep the added offset even. Height 24, stroke 2 and gap 3
        // give extraRoom 12 and centerOffset 3 + 3 + 6 = 12.
        final float centerOffset = strokeWidth * 1.5f + gap + (int) extraRoom / 4 * 2;
        canvas.translate(bounds.centerX(), centerOffset);
        if (spin) {
            // The spin direction is reversed when exactly one of flipped and canRotate is true.
            // Without spin, only a fixed half turn applies.
            canvas.rotate(canvasRotate * (flipped ^ canRotate ? -1 : 1));
        } else if (canRotate) {
            canvas.rotate(180);
        }
        canvas.drawPath(path, paint);
        canvas.restore();
    }

    public void setProgress(float progress) {
        // Redraws only on an actual change, so repeated equal values cost nothing.
        if (this.progress != progress) {
            this.progress = progress;
            invalidateSelf();
        }
    }

    public static float lerp(float a, float b, float t) {
        return MathUtils.interpolate(b, a, t, a);
    }

    @Override
    public void setAlpha(int alpha) {
        if (alpha != paint.getAlpha()) {
            paint.setAlpha(alpha);
            invalidateSelf();
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getOpacity() {
        // Translucent because the antialiased strokes leave most of the bounds transparent.
        return PixelFormat.TRANSLUCENT;
    }

}
