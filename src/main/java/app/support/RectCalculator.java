package app.support;

import android.graphics.Rect;

/**
 * This abstract class defines the interface for calculating
 * a distance and a rectangle from two view bounds.
 */
public abstract class RectCalculator {

    /**
     * Abstract method to compute the distance between the two given bounds.
     *
     * @param source The source bounds.
     * @param target The target bounds.
     * @return The distance between the two.
     */
    public abstract float computeDistance(ViewBounds source, ViewBounds target);

    /**
     * Abstract method to compute a rectangle from the two given bounds.
     *
     * @param source The source bounds.
     * @param target The target bounds.
     * @return The computed rectangle.
     */
    public abstract Rect computeBounds(ViewBounds source, ViewBounds target);

}
