/*
 * Draws a group of child layers, built from a list of layer models, as one layer. The constructor
 * builds a child for each model by its type, pairs each matted layer with its matte, and links
 * children to their parents by id. Drawing clips every child to the group's size, and bounds are
 * the union of the children's bounds. Progress is adjusted for time remap, stretch and start
 * offset before it goes to every child, and key-path lookups are forwarded to each child in list
 * order.
 */
package app.support;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public class CompositionLayer extends BaseLayer {
    public final List<BaseLayer> layers = new ArrayList<>();
    public final RectF clipBounds = new RectF();
    public final RectF tempBounds = new RectF();
    /**
     * Non-null only when the model has a transform or a TIME_REMAP callback was set. When present,
     * its value replaces the progress passed to children.
     */
    public BaseKeyframeAnimation<Float, Float> timeRemapAnimation;

    public CompositionLayer(LottieDrawable lottieDrawable, LayerModel layerModel, List<LayerModel> layerModels, LottieComposition composition) {
        super(lottieDrawable, layerModel);

        AnimatableTransform2 timeRemapTransform = layerModel.transform;
        // When present, the transform's animation is registered with the base layer, and this
        // layer listens to its changes.
        if (timeRemapTransform != null) {
            timeRemapAnimation = timeRemapTransform.createAnimation();
            addAnimation(timeRemapAnimation);
            timeRemapAnimation.listeners.add(this);
        } else {
            timeRemapAnimation = null;
        }

        // Maps each model id to its built layer. Matte layers are included too, so they can be
        // found as parents below.
        LongSparseArray<BaseLayer> layerMap = new LongSparseArray<>(composition.layers.size());
        BaseLayer mattedLayer = null;
        // Models are walked from last to first, and each is inserted at index 0, so layers ends up
        // in the models' original order.
        for (int i = layerModels.size() - 1; i >= 0; i--) {
            LayerModel lm = layerModels.get(i);
            BaseLayer layer;
            // Dispatches on the enum ordinal. A precomposition child recurses with the models
            // stored under its refId in composition.precomps.
            switch (lm.layerType.ordinal()) {
                case 0:
                    layer = new CompositionLayer(lottieDrawable, lm, composition.precomps.get(lm.refId), composition);
                    break;
                case 1:
                    layer = new SolidLayer(lottieDrawable, lm);
                    break;
                case 2:
                    layer = new ImageLayer(lottieDrawable, lm);
                    break;
                case 3:
                    layer = new NullLayer(lottieDrawable, lm);
                    break;
                case 4:
                    layer = new ShapeLayer(lottieDrawable, lm);
                    break;
                case 5:
                    layer = new TextLayer(lottieDrawable, lm);
                    break;
                default:
                    Logger.warning(StringBuilders.create("Unknown layer type ").append(lm.layerType).toString());
                    layer = null;
                    break;
            }
            // An unknown type is skipped without clearing a pending matte, so the next built layer
            // becomes that matte.
            if (layer == null) {
                continue;
            }
            layerMap.put(layer.layerModel.id, layer);

            // When the layer built just before needs a matte, this layer becomes that matte and is
            // not added to layers. For example, with models [A, B] where B has matte type 1, B is
            // added first and A becomes B's matte.
            if (mattedLayer != null) {
                mattedLayer.matteLayer = layer;
                mattedLayer = null;
            } else {
                layers.add(0, layer);
                // Only matte types 1 and 2 claim the next built layer as a matte.
                int matte = BlendModeHelper.matteType(lm.matteType);
                if (matte == 1 || matte == 2) {
                    mattedLayer = layer;
                }
            }
        }

        // Link each layer to its parent layer, if the parent is part of this composition.
        for (int i = 0; i < layerMap.size(); i++) {
            long key = layerMap.keyAt(i);
            BaseLayer layerView = layerMap.get(key);

            if (layerView == null) {
                continue;
            }

            // A parent id that matches no model here is not found, and parentLayer is left
            // unchanged.
            BaseLayer parentLayer = layerMap.get(layerView.layerModel.parentId);
            if (parentLayer != null) {
                layerView.parentLayer = parentLayer;
            }
        }

    }

    @Override public void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // This save and the restore below undo the clip once all children are drawn.
        canvas.save();

        // The group's width and height, mapped through parentMatrix, form the clip for the
        // children.
        clipBounds.set(0, 0, layerModel.width, layerModel.height);
        parentMatrix.mapRect(clipBounds);
        // Children are drawn from the end of layers to the start. An empty rectangle means no
        // clipping, and a clipRect that leaves nothing visible skips the child.
        for (int i = layers.size() - 1; i >= 0 ; i--) {
            boolean nonEmptyClip = true;
            if (!clipBounds.isEmpty()) {
                nonEmptyClip = canvas.clipRect(clipBounds);
            }
            if (nonEmptyClip) {
                layers.get(i).draw(canvas, parentMatrix, parentAlpha);
            }
        }
        canvas.restore();
        PendingCounter.tick("CompositionLayer#draw");
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.getBounds(outBounds, parentMatrix, applyParents);
        for (int i = layers.size() - 1; i >= 0; i--) {
            // Each child's bounds start at zero and are computed with this layer's layerMatrix
            // with parents applied, then merged into outBounds.
            tempBounds.set(0, 0, 0, 0);
            layers.get(i).getBounds(tempBounds, layerMatrix, true);
            outBounds.union(tempBounds);
        }
    }

    @Override
    public void resolveChildKeyPath(ConstraintSpec keyPath, int depth, List<ConstraintSpec> accumulator,
                                       ConstraintSpec currentPartialKeyPath) {
        for (int i = 0; i < layers.size(); i++) {
            layers.get(i).resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath);
        }
    }

    @Override public void setProgress(float progress) {
        super.setProgress(progress);
        if (timeRemapAnimation != null) {
            float duration = lottieDrawable.composition.getDuration();
            // Multiplies the time remap value by 1000, truncates it, and divides by the
            // composition duration. For example, a value of 1.5 with a duration of 3000 gives 0.5.
            progress = (long) (timeRemapAnimation.getValue() * 1000) / duration;
        }
        // A stretch of zero is skipped so the progress is never divided by zero.
        if (layerModel.timeStretch != 0) {
            progress /= layerModel.timeStretch;
        }
        // Shifts progress by the layer's start as a fraction of all frames. For example,
        // startFrame 30 of 120 frames subtracts 0.25.
        progress -= layerModel.startFrame / layerModel.composition.getDurationFrames();
        for (int i = layers.size() - 1; i >= 0; i--) {
            layers.get(i).setProgress(progress);
        }
    }

    @Override
    public <T> void addValueCallback(T property, Callback3<T> callback3) {
        transformAnimation.applyValueCallback(property, callback3);
        // A null callback drops the time remap, so children get the plain progress. A non-null
        // callback replaces it with a fixed-value animation fed by the callback.
        if (property == LottieProperty.TIME_REMAP) {
            if (callback3 == null) {
                if (timeRemapAnimation != null) {
                    timeRemapAnimation = null;
                }
            } else {
                timeRemapAnimation = new StaticValueAnimation<>(callback3, null);
                addAnimation(timeRemapAnimation);
            }
        }
    }
}
