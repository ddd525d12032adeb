/*
 * Interpolates animated values that are either float arrays (mode 0) or Rects (mode 1). When a
 * target object is given at construction, each frame writes into it and returns that same
 * instance, so callers must copy any value they keep.
 */
package app.support;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

public class RectOrArrayEvaluator implements TypeEvaluator
{
    public final int mode;
    public Object cache;

    /**
     * With no target, every frame allocates a new Rect.
     */
    public RectOrArrayEvaluator()
    {
        this.mode = 1;
    }

    public RectOrArrayEvaluator(final Rect targetRect)
    {
        this.mode = 1;
        this.cache = targetRect;
    }
    public RectOrArrayEvaluator(final float[] value)
    {
        this.mode = 0;
        this.cache = value;
    }

    @Override
    public Object evaluate(final float fraction, final Object startValue, final Object endValue)
    {
        switch (this.mode)
        {
            case 0:
                final float[] startValues = (float[]) startValue;
                final float[] endValues = (float[]) endValue;
                // The output length comes from the cached array when present, else from the start
                // array. Start {0, 10} and end {10, 30} at fraction 0.5 give {5, 20}.
                float[] array = (float[]) this.cache;
                if (array == null)
                {
                    array = new float[startValues.length];
                }

                for (int i = 0; i < array.length; i++)
                {
                    array[i] = startValues[i] + (endValues[i] - startValues[i]) * fraction;
                }
                return array;
            default:
                final Rect rect1 = (Rect) startValue;
                final Rect rect2 = (Rect) endValue;
                // Each edge is cast to int, cutting the fraction toward zero. A left edge moving 0
                // to 10 at fraction 0.25 lands on 2, not 2.5.
                final int r0 = rect1.left + (int) ((rect2.left - rect1.left) * fraction);
                final int r1 = rect1.top + (int) ((rect2.top - rect1.top) * fraction);
                final int r2 = rect1.right + (int) ((rect2.right - rect1.right) * fraction);
                final int r3 = rect1.bottom + (int) ((rect2.bottom - rect1.bottom) * fraction);
                Rect rect3;
                if (this.cache == null)
                {
                    rect3 = new Rect(r0, r1, r2, r3);
                }
                else
                {
                    ((Rect) this.cache).set(r0, r1, r2, r3);
                    rect3 = (Rect) this.cache;
                }
                return rect3;
        }
    }
}
