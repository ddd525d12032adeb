/*
 * Turns the optional transform properties of TransformData into keyframe animations and combines
 * their current values into one android.graphics.Matrix. The constructor builds an animation for
 * each property that is present and leaves the rest null. addAnimations and addUpdateListener then
 * hook those animations to a layer and to a listener. applyValueCallback lets a caller drive a
 * property from a callback, and for some properties it creates a constant animation when there was
 * none. getMatrix composes position, rotation, skew, scale and anchor into the shared matrix
 * field, and getMatrixForRatio builds a partial transform scaled by a ratio into that same field.
 */
package app.support;

import android.graphics.Matrix;
import android.graphics.PointF;

import java.util.Collections;

public class AnimatableTransform {
    public BaseKeyframeAnimation<?, PointF> position;
    public BaseKeyframeAnimation<PointF, PointF> anchorPoint;
    public BaseKeyframeAnimation<ScaleVector, ScaleVector> scale;
    public BaseKeyframeAnimation<?, Float> startOpacity;
    public BaseKeyframeAnimation<?, Float> endOpacity;
    public BaseKeyframeAnimation<Float, Float> rotation;
    public FloatKeyframeAnimation skew;
    public FloatKeyframeAnimation skewAxis;

    public BaseKeyframeAnimation<Integer, Integer> opacity;

    /**
     * Shared result of getMatrix and getMatrixForRatio: each call resets this object and returns
     * it, so a caller that keeps an earlier result sees it overwritten by the next call.
     */
    public final Matrix matrix = new Matrix();
    /**
     * Scratch buffer of nine values used to fill the three skew matrices in turn; it and those
     * matrices exist only when a skew animation exists, which is the only case in which getMatrix
     * touches them.
     */
    public final float[] matrixValues;
    public final Matrix skewMatrix1;
    public final Matrix skewMatrix2;
    public final Matrix skewMatrix3;

    public AnimatableTransform(TransformData transform){
        this.anchorPoint = transform.anchorPoint == null ? null : transform.anchorPoint.createAnimation();
        this.position = transform.position == null ? null : transform.position.createAnimation();
        this.scale = transform.scale == null ? null : transform.scale.createAnimation();
        this.rotation = transform.rotation == null ? null : transform.rotation.createAnimation();
        this.skew = transform.skew == null ? null : (FloatKeyframeAnimation) transform.skew.createAnimation();

        if (skew != null) {
            skewMatrix1 = new Matrix();
            skewMatrix2 = new Matrix();
            skewMatrix3 = new Matrix();
            matrixValues = new float[9];
        } else {
            skewMatrix1 = null;
            skewMatrix2 = null;
            skewMatrix3 = null;
            matrixValues = null;
        }
        this.skewAxis = transform.skewAngle == null ? null : (FloatKeyframeAnimation) transform.skewAngle.createAnimation();

        // Unlike the other properties, opacity is built with createLoader, and the field stays at
        // its default null when the data has none.
        if (transform.opacity != null) {
            this.opacity = transform.opacity.createLoader();
        }

        if (transform.startOpacity != null) {
            this.startOpacity = transform.startOpacity.createAnimation();
        } else {
            this.startOpacity = null;
        }
        if (transform.endOpacity != null) {
            this.endOpacity = transform.endOpacity.createAnimation();
        } else {
            this.endOpacity = null;
        }
    }

    /**
     * Passes all nine animation fields to the layer, null ones included, in the order listed.
     */
    public void addAnimations(BaseLayer layer) {
        layer.addAnimation(opacity);
        layer.addAnimation(startOpacity);
        layer.addAnimation(endOpacity);
        layer.addAnimation(anchorPoint);
        layer.addAnimation(position);
        layer.addAnimation(scale);
        layer.addAnimation(rotation);
        layer.addAnimation(skew);
        layer.addAnimation(skewAxis);
    }

    /**
     * Adds the listener to each animation that exists and skips properties without one.
     */
    public void addUpdateListener(BaseKeyframeAnimation.AnimationListener listener) {
        if (opacity != null){
            opacity.listeners.add(listener);
        }
        if (startOpacity != null){
            startOpacity.listeners.add(listener);
        }
        if (endOpacity != null){
            endOpacity.listeners.add(listener);
        }
        if (anchorPoint != null){
            anchorPoint.listeners.add(listener);
        }
        if (position != null){
            position.listeners.add(listener);
        }
        if (scale != null){
            scale.listeners.add(listener);
        }
        if (rotation != null){
            rotation.listeners.add(listener);
        }
        if (skew != null){
            skew.listeners.add(listener);
        }
        if (skewAxis != null){
            skewAxis.listeners.add(listener);
        }
    }

    /**
     * Matches property by reference. For anchor point, position, scale, rotation and opacity it
     * always returns true: a missing animation becomes a StaticValueAnimation holding the callback
     * and a default value ((0,0), a new ScaleVector, 0 degrees or 100); otherwise the callback is
     * set on the existing animation. Start and end opacity, skew and skew angle are set only when
     * their animation already exists. Otherwise, and for any other property, it returns false.
     */
    public <T> boolean applyValueCallback(T property, Callback3 callback3) {
        if (property == LottieProperty.TRANSFORM_ANCHOR_POINT) {
            if (anchorPoint == null) {
                anchorPoint = new StaticValueAnimation<>(callback3, new PointF());
            } else {
                anchorPoint.setValueCallback((Callback3<PointF>) callback3);
            }
        } else if (property == LottieProperty.TRANSFORM_POSITION) {
            if (position == null) {
                position = new StaticValueAnimation<>(callback3, new PointF());
            } else {
                position.setValueCallback((Callback3<PointF>) callback3);
            }
        } else if (property == LottieProperty.TRANSFORM_SCALE) {
            if (scale == null) {
                scale = new StaticValueAnimation<>(callback3, new ScaleVector());
            } else {
                scale.setValueCallback((Callback3<ScaleVector>) callback3);
            }
        } else if (property == LottieProperty.TRANSFORM_ROTATION) {
            if (rotation == null) {
                rotation = new StaticValueAnimation<>(callback3, 0f);
            } else {
                rotation.setValueCallback((Callback3<Float>) callback3);
            }
        } else if (property == LottieProperty.TRANSFORM_OPACITY) {
            if (opacity == null) {
                opacity = new StaticValueAnimation<>(callback3, 100);
            } else {
                opacity.setValueCallback((Callback3<Integer>) callback3);
            }
        } else {
            // the remaining properties only apply when their animation exists
            if (property == LottieProperty.TRANSFORM_START_OPACITY) {
                if (startOpacity != null) {
                    if (startOpacity == null) {
                        startOpacity = new StaticValueAnimation<>(callback3, 100);
                    } else {
                        startOpacity.setValueCallback((Callback3<Float>) callback3);
                    }
                    return true;
                }
            }

            if (property == LottieProperty.TRANSFORM_END_OPACITY) {
                if (endOpacity != null) {
                    if (endOpacity == null) {
                        endOpacity = new StaticValueAnimation<>(callback3, 100);
                    } else {
                        endOpacity.setValueCallback((Callback3<Float>) callback3);
                    }
                    return true;
                }
            }

            if (property == LottieProperty.TRANSFORM_SKEW) {
                if (skew != null) {
                    if (skew == null) {
                        skew = new FloatKeyframeAnimation(Collections.singletonList(new Keyframe<>(0f)));
                    }
                    skew.setValueCallback((Callback3<Float>) callback3);
                    return true;
                }
            }

            if (property == LottieProperty.TRANSFORM_SKEW_ANGLE) {
                if (skewAxis != null) {
                    if (skewAxis == null) {
                        skewAxis = new FloatKeyframeAnimation(Collections.singletonList(new Keyframe<>(0f)));
                    }
                    skewAxis.setValueCallback((Callback3<Float>) callback3);
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    /**
     * Zeroes all nine entries; it needs matrixValues, so it may only run when a skew animation
     * exists.
     */
    public final void resetMatrixValues() {
        for (int i = 0; i < 9; i++) {
            matrixValues[i] = 0;
        }
    }

    /**
     * Each pre-call multiplies on the right, so a point passes through the steps in reverse order
     * of the code: minus the anchor, then scale, skew, rotation and finally position. Steps whose
     * values leave the point unchanged (zero offsets, zero rotation, scale 1) are skipped.
     */
    public Matrix getMatrix() {
        matrix.reset();

        if (position != null) {
            PointF position = this.position.getValue();
            if (position.x != 0 || position.y != 0) {
                matrix.preTranslate(position.x, position.y);
            }
        }

        if (rotation != null) {
            float rotation;
            // A rotation set by applyValueCallback may be a StaticValueAnimation; any other
            // rotation animation must be a FloatKeyframeAnimation, or the cast fails.
            if (this.rotation instanceof StaticValueAnimation) {
                rotation = this.rotation.getValue();
            } else {
                rotation = ((FloatKeyframeAnimation) this.rotation).getFloatValue();
            }

            if (rotation != 0) {
                matrix.preRotate(rotation);
            }
        }

        if (skew != null) {
            // angle and angle2 are the cosine and sine of 90 minus the skew axis. With no skewAxis
            // they are 0 and 1, the same values an axis of 0 degrees gives; an axis of 90 gives 1
            // and 0.
            float angle = skewAxis == null ? 0 : (float) Math.cos(Math.toRadians(-skewAxis.getFloatValue() + 90));
            float angle2 = skewAxis == null ? 1 : (float) Math.sin(Math.toRadians(-skewAxis.getFloatValue() + 90));
            // Shear factor from the skew in degrees; for example, 45 gives 1 and 0 gives 0.
            float tan = (float) Math.tan(Math.toRadians(skew.getFloatValue()));

            resetMatrixValues();
            matrixValues[Matrix.MSCALE_X] = angle;
            matrixValues[Matrix.MSKEW_X] = angle2;
            matrixValues[Matrix.MSKEW_Y] = -angle2;
            matrixValues[Matrix.MSCALE_Y] = angle;
            matrixValues[Matrix.MPERSP_2] = 1;
            // skewMatrix1 and skewMatrix3 are rotations by opposite angles: their 2x2 parts are
            // (angle, angle2 / -angle2, angle) and its transpose.
            skewMatrix1.setValues(matrixValues);

            resetMatrixValues();
            matrixValues[Matrix.MSCALE_X] = 1;
            matrixValues[Matrix.MSKEW_Y] = tan;
            matrixValues[Matrix.MSCALE_Y] = 1;
            matrixValues[Matrix.MPERSP_2] = 1;
            // skewMatrix2 is a shear that adds tan times x to y.
            skewMatrix2.setValues(matrixValues);

            resetMatrixValues();
            matrixValues[Matrix.MSCALE_X] = angle;
            matrixValues[Matrix.MSKEW_X] = -angle2;
            matrixValues[Matrix.MSKEW_Y] = angle2;
            matrixValues[Matrix.MSCALE_Y] = angle;
            matrixValues[Matrix.MPERSP_2] = 1;
            skewMatrix3.setValues(matrixValues);

            // The chain yields skewMatrix3 × skewMatrix2 × skewMatrix1: rotate, shear, rotate
            // back, so the shear runs along the direction the skew axis sets. With a skew of 0,
            // tan is 0 and the two rotations cancel, leaving the identity.
            skewMatrix2.preConcat(skewMatrix1);
            skewMatrix3.preConcat(skewMatrix2);
            matrix.preConcat(skewMatrix3);
        }

        if (scale != null) {
            ScaleVector scaleVector = this.scale.getValue();
            if (scaleVector.scaleX != 1 || scaleVector.scaleY != 1) {
                matrix.preScale(scaleVector.scaleX, scaleVector.scaleY);
            }
        }

        if (anchorPoint != null) {
            PointF anchor = this.anchorPoint.getValue();
            if (anchor.x != 0 || anchor.y != 0) {
                matrix.preTranslate(-anchor.x, -anchor.y);
            }
        }

        return matrix;
    }

    /**
     * Builds a partial transform scaled by ratio into the shared matrix. The position offset grows
     * linearly, and each scale factor is raised to the power ratio (scale 4 at ratio 0.5 gives 2).
     * Rotation is multiplied by ratio and turned about the anchor point, or about (0,0) when there
     * is no anchor. Ratio 0 therefore gives the identity. Skew and the anchor offset are not
     * applied.
     */
    public Matrix getMatrixForRatio(float ratio) {
        PointF position = this.position == null ? null : this.position.getValue();
        ScaleVector scaleVector = this.scale == null ? null : this.scale.getValue();
        matrix.reset();
        if (position != null) {
            matrix.preTranslate(position.x * ratio, position.y * ratio);
        }
        if (scaleVector != null) {
            double scaleX = Math.pow(scaleVector.scaleX, ratio);
            double scaleY = Math.pow(scaleVector.scaleY, ratio);
            matrix.preScale((float) scaleX, (float) scaleY);
        }
        if (rotation != null) {
            // Reads rotation with getValue for every animation type, unlike getMatrix.
            float rotation = this.rotation.getValue();
            PointF anchor = this.anchorPoint == null ? null : this.anchorPoint.getValue();
            matrix.preRotate(rotation * ratio, anchor == null ? 0 : anchor.x, anchor == null ? 0 : anchor.y);
        }
        return matrix;
    }
}
