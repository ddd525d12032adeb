package app.support;

import android.animation.ObjectAnimator;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.Property;

/**
 * Holds only a static factory and keeps no state.
 */
public class ObjectAnimatorFactory {

    /**
     * This method creates an ObjectAnimator to animate along a Path.
     * It animates a property (e.g., position) of the target object along the given path.
     *
     * @param target The target object to animate.
     * @param property The property to animate (e.g., position).
     * @param path The path along which to animate the property.
     * @param <T> The type of the target object.
     * @return An ObjectAnimator configured to animate the property along the given path.
     */
    public static <T> ObjectAnimator createPathAnimator(T target, Property<T, PointF> property, Path path) {
        // No converter is passed since the property already takes PointF values
        return ObjectAnimator.ofObject(target, property, null, path);
    }
}
