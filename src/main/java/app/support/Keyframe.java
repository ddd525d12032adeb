/*
 * Holds one animation segment: a start and end value, an interpolator that may be null, and a
 * frame span, plus progress bounds derived from the composition. getStartProgress and
 * getEndProgress compute these once and cache them in startProgress and endProgress, where
 * Float.MIN_VALUE means not yet computed. containsProgress tests a progress against the half-open
 * span. With no composition the bounds are fixed at 0 and 1, so a single held value covers the
 * whole animation.
 */
package app.support;

import android.graphics.PointF;
import android.view.animation.Interpolator;

/**
 * Data class for keyframe animations.
 *
 * If there is only one value, then it will be held for the duration of the animation.
 *
 * @param <T> The value type for the keyframe.
 */
public class Keyframe<T> {
  public final LottieComposition composition;
  public final T startValue;
  public T endValue;
  public final Interpolator interpolator; // May be null.
  public final float startFrame;
  public Float endFrame;

  /**
   * Keyframe holding a single value.
   */
  public Keyframe(T value) {
    this.composition = null;
    this.startValue = value;
    this.endValue = value;
    this.interpolator = null;
    // These extreme frames are never used for progress: with composition null the getters return 0
    // and 1 directly.
    startFrame = Float.MIN_VALUE;
    endFrame = Float.MAX_VALUE;
  }

  public Keyframe(LottieComposition composition, T startValue, T endValue,
      Interpolator interpolator, float startFrame, Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }


  public float getStartProgress() {
    if (composition == null) {
      return 0f;
    }
    // Worked example: startFrame 30, composition.k 10 and composition.c() 40 give (30 - 10) / 40 =
    // 0.5, which is then cached.
    if (startProgress == Float.MIN_VALUE) {
      startProgress = (startFrame - composition.k) / composition.c();
    }
    return startProgress;
  }

  public float getEndProgress() {
    if (composition == null) {
      return 1f;
    }
    if (endProgress == Float.MIN_VALUE) {
      // A null endFrame means the segment runs to the end, so progress 1.
      if (endFrame == null) {
        endProgress = 1f;
      } else {
        float startProgress = getStartProgress();
        // Continuing the example, endFrame 50 gives 0.5 + (50 - 30) / 40 = 1.0.
        float progressDuration = (endFrame - startFrame) / composition.c();
        endProgress = startProgress + progressDuration;
      }
    }

    return endProgress;
  }

  public boolean containsProgress(float progress) {
    // The end is exclusive, so when two adjacent keyframes share a boundary, only the later one
    // contains that progress.
    return progress >= getStartProgress() && progress < getEndProgress();
  }

  public float startProgress = Float.MIN_VALUE;
  public float endProgress = Float.MIN_VALUE;

  public float g = -3.9876458E06F;
  public float h = -3.9876458E06F;

  public int i = 784923401;
  public int j = 784923401;

  public PointF m = null;
  public PointF n = null;

  public boolean hasNoInterpolator() {
    return interpolator == null;
  }

  @Override public String toString() {
    return "Keyframe{" + "startValue=" + startValue + ", endValue=" + endValue + ", startFrame="
        + startFrame + ", endFrame=" + endFrame + ", interpolator=" + interpolator + '}';
  }
}
