/*
 * Animates a float between each keyframe's start and end values. A non-null result from
 * valueCallback replaces the computed value. Otherwise the start and end values are copied once
 * into the keyframe's float cache fields and passed, with the progress, to MiscUtils.lerp.
 */
package app.support;

import java.util.List;

public class FloatKeyframeAnimation extends KeyframeAnimation {
    public FloatKeyframeAnimation(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }

    @Override
    public Object getValue(Keyframe keyframe, float keyframeProgress) {
        return interpolateValue(keyframe, keyframeProgress);
    }

    public float getCurrentValue() {
        return interpolateValue(getCurrentKeyframe(), getInterpolatedProgress());
    }

    public float interpolateValue(
            Keyframe<Float> keyframe, float keyframeProgress) {
        // Both values are required even when the callback would supply the result, because this
        // check runs first.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }

        if (valueCallback != null) {
            Float value =
                    (Float) valueCallback.getValueInternal(
                            keyframe.startFrame,
                            keyframe.endFrame,
                            keyframe.startValue,
                            keyframe.endValue,
                            keyframeProgress,
                            getLinearProgress(),
                            progress);
            if (value != null) {
                return value;
            }
        }

        // While a cache field still holds this marker value it is filled from the boxed value, so
        // later frames read the float directly.
        if (keyframe.startProgressCache == -3.9876458E06F) {
            keyframe.startProgressCache = keyframe.startValue;
        }
        float startValue = keyframe.startProgressCache;
        if (keyframe.endProgressCache == -3.9876458E06F) {
            keyframe.endProgressCache = keyframe.endValue;
        }
        float endValue = keyframe.endProgressCache;

        return MiscUtils.lerp(startValue, endValue, keyframeProgress);
    }
}
