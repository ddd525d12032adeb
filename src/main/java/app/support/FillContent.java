/*
 * Fills the union of a shape group's paths with an animated color and opacity. The constructor
 * creates both keyframe animations, registers this object as their listener and hands them to the
 * layer. onValueChanged then invalidates the drawable so that the next frame redraws. setContents
 * collects the path sources, and draw and getBounds rebuild one path from them under the parent
 * matrix on every call. Value callbacks can override color or opacity, or add a color filter.
 */
package app.support;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class FillContent implements DrawingContent, BaseKeyframeAnimation.AnimationListener, KeyPathElement {
  public final Paint paint = new CompatPaint(Paint.ANTI_ALIAS_FLAG);
  public final BaseLayer layer;
  public final String name;
  public final boolean hidden;
  public final List<PathSource> pathContents = new ArrayList<>();
  public final BaseKeyframeAnimation<Integer, Integer> colorAnimation;
  public final BaseKeyframeAnimation<Integer, Integer> opacityAnimation;
  public final Path path = new Path();
  public final LottieDrawable drawable;
  @Nullable
  public BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;

  public FillContent(LottieDrawable lottieDrawable, BaseLayer layer, FillData fillData) {
    this.layer = layer;
    this.name = fillData.name;
    this.hidden = fillData.hidden;
    this.drawable = lottieDrawable;

    // With either value missing, the constructor returns early: both animations stay null, no fill
    // type is set and nothing is registered with the layer.
    if (fillData.color == null || fillData.opacity == null) {
      // Fill was disabled on this layer.
      colorAnimation = null;
      opacityAnimation = null;
      return;
    }

    path.setFillType(fillData.fillType);
    colorAnimation = fillData.color.createAnimation();
    colorAnimation.listeners.add(this);
    layer.addAnimation(colorAnimation);

    opacityAnimation = fillData.opacity.createAnimation();
    opacityAnimation.listeners.add(this);
    layer.addAnimation(opacityAnimation);
  }

  @Override
  public void onValueChanged() {
    drawable.invalidateSelf();
  }

  @Override
  public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
    // Only contents after this fill are scanned, and only the PathSource ones are kept; each call
    // appends to the list.
    for (int i = 0; i < contentsAfter.size(); i++) {
      Content content = contentsAfter.get(i);
      if (content instanceof PathSource) {
        pathContents.add((PathSource) content);
      }
    }
  }

  @Override public String getName() {
    return name;
  }

  @Override
  public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
    path.reset();

    for (int i = 0; i < pathContents.size(); i++) {
      path.addPath(pathContents.get(i).getPath(), parentMatrix);
    }

    path.computeBounds(outBounds, false);
    // Pad the bounds by one pixel on each side.
    outBounds.set(outBounds.left - 1, outBounds.top - 1, outBounds.right + 1, outBounds.bottom + 1);
  }

  @Override public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    if (hidden) {
      return;
    }

    IntegerKeyframeAnimation colorKeyframes = (IntegerKeyframeAnimation) colorAnimation;
    paint.setColor(colorKeyframes.getIntValue(colorKeyframes.getCurrentKeyframe(),
        colorKeyframes.getInterpolatedCurrentKeyframeProgress()));
    // Alpha is the parent alpha scaled by the opacity percent. A parentAlpha of 255 with opacity
    // 40 gives 1.0 × 0.4 × 255 = 102, and the clamp keeps any result within 0 to 255.
    paint.setAlpha(MiscUtils.clamp((int) ((parentAlpha / 255f) *
        opacityAnimation.getValue() / 100f * 255), 0, 255));

    if (colorFilterAnimation != null) {
        paint.setColorFilter(colorFilterAnimation.getValue());
    }

    // The path is reset before refilling; without the reset, paths from earlier frames would pile
    // up in the drawn shape.
    path.reset();
    for (int i = 0; i < pathContents.size(); i++) {
      path.addPath(pathContents.get(i).getPath(), parentMatrix);
    }

    canvas.drawPath(path, paint);
    PendingCounter.tick("FillContent#draw");
  }

  @Override
  public <T> void addValueCallback(T property, @Nullable Callback3<T> callback) {
    // Properties are matched by identity, so only the exact LottieProperty constants take effect
    // and any other key is ignored.
    if (property == LottieProperty.COLOR) {
      colorAnimation.setValueCallback((Callback3<Integer>) callback);
    } else if (property == LottieProperty.OPACITY) {
      opacityAnimation.setValueCallback((Callback3<Integer>) callback);
    } else if (property == LottieProperty.COLOR_FILTER) {
      if (callback == null) {
        colorFilterAnimation = null;
      } else {
        // The filter is wrapped in a static animation and registered like the other animations, so
        // changing it invalidates the drawable.
        colorFilterAnimation = new StaticValueAnimation<>(callback, null);
        colorFilterAnimation.listeners.add(this);
        layer.addAnimation(colorFilterAnimation);
      }
    }
  }

  @Override public void resolveKeyPath(
      ConstraintSpec keyPath, int depth, List<ConstraintSpec> accumulator, ConstraintSpec currentPartialKeyPath) {
    MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
  }
}
