/*
 * Keyframe animation that produces int values. getValue delegates to getIntValue, which lets an
 * attached value callback supply the value and otherwise interpolates between the keyframe's start
 * and end values at the clamped progress.
 */
package app.support;

import java.util.List;

public class IntegerKeyframeAnimation extends KeyframeAnimation {

    public IntegerKeyframeAnimation(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    public int getIntValue(Keyframe<Integer> keyframe, float keyframeProgress) {
        // Both ends are required, because they are unboxed below.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        int startValue = keyframe.startValue.intValue();
        int endValue = keyframe.endValue.intValue();

        // The callback receives the frame range, both values, the raw, interpolated and overall
        // progress; a null return falls through to normal interpolation.
        if (this.valueCallback != null) {
            Integer value = (Integer) this.valueCallback.getValueInternal(
                    keyframe.startFrame, keyframe.endFrame, startValue, endValue, keyframeProgress, getInterpolatedProgress(), this.progress);
            if (value != null) {
                return value;
            }
        }
        // Progress is clamped to the range 0 to 1, so 1.3 with values 10 and 20 is evaluated as
        // progress 1.0.
        return ValueEvaluator.evaluate(
                MathUtils.clamp(keyframeProgress, 0f, 1f), startValue, endValue);
    }

    @Override
    public Object getValue(Keyframe keyframe, float keyframeProgress) {
        return getIntValue(keyframe, keyframeProgress);
    }

}
