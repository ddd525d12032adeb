/*
 * Drives separate x and y float animations from one progress value and exposes the result as a
 * single point, notifying listeners on each update; it has no keyframes of its own.
 */
package app.support;

import android.graphics.PointF;

import java.util.Collections;

/**
 * Combines separate x and y animations into a single point value.
 */
public class PointAnimation extends BaseKeyframeAnimation {
    public final BaseKeyframeAnimation<Float, Float> xAnimation;
    public final BaseKeyframeAnimation<Float, Float> yAnimation;
    public final PointF point = new PointF();

    public PointAnimation(BaseKeyframeAnimation<Float, Float> xAnimation, BaseKeyframeAnimation<Float, Float> yAnimation) {
        super(Collections.emptyList());
        this.xAnimation = xAnimation;
        this.yAnimation = yAnimation;
        // Runs setProgress once so point holds real x and y values before anyone reads it.
        setProgress(this.keyframeIndex);
    }

    @Override
    public PointF getValue() {
        // Returns the same mutable PointF on every call, so holders see later updates.
        return point;
    }

    @Override
    public PointF getValue(Keyframe keyframe, float keyframeProgress) {
        return point;
    }

    @Override
    public void setProgress(float progress) {
        xAnimation.setProgress(progress);
        yAnimation.setProgress(progress);
        point.set(xAnimation.getValue(), yAnimation.getValue());
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onValueChanged();
        }
    }
}
