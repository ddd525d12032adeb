package app.support;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

/**
 * A position keyframe that also carries the path between its start and end points.
 */
public class PathKeyframe extends AnimationKeyframe<PointF> {

    // Holds the path for this keyframe.
    public Path path;

    // This is the base keyframe used to create the PathKeyframe.
    public final AnimationKeyframe<PointF> keyframe;

    /**
     * Copies the values and timing from the given keyframe, keeps it for its control points, and
     * builds the path at once.
     */
    public PathKeyframe(AnimationComposition composition, AnimationKeyframe<PointF> keyframe) {
        // Call the superclass constructor to initialize the base fields.
        super(composition, keyframe.startValue, keyframe.endValue, keyframe.interpolator, keyframe.startFrame, keyframe.endFrame);

        // Store the keyframe passed as an argument.
        this.keyframe = keyframe;

        // Build the path for the keyframe based on start and end points and control points.
        buildPath();
    }

    /**
     * Builds the path for the keyframe.
     * If the start and end positions are the same, it won't create a path.
     * Otherwise, it constructs a path using either a cubic Bezier curve or a straight line.
     */
    public void buildPath() {
        // Path stays null when the two points are equal or either one is missing, so callers must
        // handle a null path.
        boolean positionsMatch;
        // Both values are checked for null first, so equals() is never called on a null start.
        positionsMatch = this.endValue != null && this.startValue != null && this.startValue.equals(this.endValue.x, this.endValue.y);

        // If there is an end position and the start and end positions don't match, build the path.
        if (this.endValue != null && this.startValue != null && !positionsMatch) {
            // Extract the start and end points, and the control points.
            PointF startPoint = this.startValue;
            // Past the check above both points are known to be non-null.
            PointF endPoint = this.endValue;
            // Control points are offsets: the first from the start point, the second from the end
            // point.
            PointF controlPoint1 = keyframe.pathControlPoint1;
            PointF controlPoint2 = keyframe.pathControlPoint2;

            // Create a new path object.
            PathMeasure pathMeasure = PathUtils.pathMeasure;
            // A new Path is made each time, so no earlier path is changed.
            Path localPath = new Path();

            // Move the path to the starting position.
            localPath.moveTo(startPoint.x, startPoint.y);

            // If both control points are provided, create a cubic Bezier curve.
            if (controlPoint1 != null && controlPoint2 != null && (controlPoint1.length() != 0 || controlPoint2.length() != 0)) {
                // Two zero-length control points would only repeat the ends, so the curve is drawn
                // only when at least one has length; otherwise a straight line is used.
                localPath.cubicTo(
                        startPoint.x + controlPoint1.x,  // First control point
                        startPoint.y + controlPoint1.y,
                        endPoint.x + controlPoint2.x,    // Second control point
                        endPoint.y + controlPoint2.y,
                        endPoint.x,                      // End point
                        endPoint.y
                );
            } else {
                // If no control points, just draw a straight line from start to end.
                localPath.lineTo(endPoint.x, endPoint.y);
            }
            // Set only when a path was built, so an old path is kept if buildPath() runs again
            // with matching points.
            this.path = localPath; // Store the resulting path.
        }
    }
}
