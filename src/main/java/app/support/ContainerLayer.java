/*
 * Wraps a layer model's shapes in one composite layer and hands bounds, drawing and key path
 * lookup to it, so the container draws nothing of its own.
 */
package app.support;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import java.util.Collections;
import java.util.List;

/**
 * A layer that draws its shapes through a single composite layer.
 */
public class ContainerLayer extends BaseLayer {
  public final CompositeLayer compositeLayer;

  public ContainerLayer(LottieDrawable lottieDrawable, LayerModel containerGroup) {
    super(lottieDrawable, containerGroup);
    compositeLayer =
        new CompositeLayer(lottieDrawable, this, new ShapeGroup("__container", containerGroup.shapes, false));
    // Passes two empty lists, so the composite is given no surrounding contents.
    compositeLayer.setContents(Collections.emptyList(), Collections.emptyList());
  }

  @Override public void getBounds(RectF outBounds, Matrix parentMatrix, boolean isParentContainer) {
    super.getBounds(outBounds, parentMatrix, isParentContainer);
    // Order matters: the base bounds step runs first, then the composite is measured against the
    // inherited boundsMatrix rather than parentMatrix.
    compositeLayer.getBounds(outBounds, boundsMatrix, isParentContainer);
  }

  @Override
  public void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    compositeLayer.draw(canvas, parentMatrix, parentAlpha);
  }

  @Override public void resolveKeyPath(ConstraintSpec keyPath, int depth, List<ConstraintSpec> accumulator,
      ConstraintSpec currentPartialKeyPath) {
    compositeLayer.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath);
  }
}
