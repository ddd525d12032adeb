/*
 * Strokes a shape with an animated color, passing cap, join, miter limit, opacity, width and dash
 * settings to BaseStrokeContent, which does the drawing itself. The constructor registers this
 * object on the gradient color animation and adds that animation to the layer, so color changes
 * invalidate the drawable. draw sets the paint color and any color filter, then hands off to the
 * base class. Value callbacks add stroke color and color filter handling on top of the base ones.
 */
package app.support;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;

import androidx.annotation.Nullable;

public class GradientFillContent extends BaseStrokeContent {
    public final String name;
    public final boolean hidden;
    public final BaseLayer layer;
    public final BaseKeyframeAnimation<Integer, Integer> colorAnimation;
    @Nullable
    public BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;

    public GradientFillContent(LottieDrawable lottieDrawable, BaseLayer layer, GradientFill fill) {
        super(lottieDrawable, layer, StrokeStyles.toPaintCap(fill.capType), StrokeStyles.toPaintJoin(fill.joinType),
                fill.miterLimit, fill.opacity, fill.width, fill.lineDashPattern,
                fill.dashOffset);
        this.layer = layer;
        name = fill.name;
        hidden = fill.hidden;

        colorAnimation = fill.gradientColor.createAnimation();
        colorAnimation.listeners.add(this);
        layer.addAnimation(colorAnimation);
    }

    @Override
    public <T> void addValueCallback(T property, @Nullable Callback3<T> callback) {
        // The base class handles its own properties first, and this method then adds STROKE_COLOR
        // and COLOR_FILTER.
        super.addValueCallback(property, callback);
        if (property == LottieProperty.STROKE_COLOR) {
            colorAnimation.setValueCallback((Callback3<Integer>) callback);
        } else if (property == LottieProperty.COLOR_FILTER) {
            // A null callback removes the filter. A non-null one is wrapped in a static value
            // animation that reports its changes to this object.
            if (callback == null) {
                colorFilterAnimation = null;
            } else {
                colorFilterAnimation = new StaticValueAnimation<ColorFilter, ColorFilter>(callback, null);
                colorFilterAnimation.listeners.add(this);
                layer.addAnimation(colorAnimation);
            }
        }
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (hidden) {
            return;
        }

        IntegerKeyframeAnimation colorKeyframes = (IntegerKeyframeAnimation) colorAnimation;
        // The color is interpolated between the current keyframe's values at that keyframe's eased
        // progress.
        paint.setColor(
                colorKeyframes.getIntValue(colorKeyframes.getCurrentKeyframe(),
                        colorKeyframes.getInterpolatedCurrentKeyframeProgress()));
        if (colorFilterAnimation != null) {
            paint.setColorFilter(colorFilterAnimation.getValue());
        }

        // The paint state must be set before this call, because the base class draws with the same
        // paint.
        super.draw(canvas, parentMatrix, parentAlpha);
    }

    @Override public String getName() {
        return name;
    }
}
