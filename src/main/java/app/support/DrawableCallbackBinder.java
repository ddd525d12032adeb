/*
 * Listens to an animation and keeps a layer's visible flag in step with its float progress. It
 * invalidates the layer's drawable only when the flag flips, so unchanged frames cause no redraw.
 */
package app.support;

public class DrawableCallbackBinder implements KeyframeAnimation.Listener {
    public final AnimationLayer drawableHolder;
    public final FloatAnimation progress;

    public DrawableCallbackBinder( AnimationLayer lottieDrawable,  FloatAnimation progress) {
        drawableHolder = lottieDrawable;
        this.progress = progress;
    }

    // The layer is visible only while the animation value is exactly 1.
    @Override
    public void onValueChanged() {
        AnimationLayer lottieDrawable = drawableHolder;
        // This is an exact float comparison: 0.999f counts as incomplete.
        boolean complete = progress.getFloatValue() == 1f;
        if (complete != lottieDrawable.visible) {
            lottieDrawable.visible = complete;
            lottieDrawable.drawable.invalidateSelf();
        }
    }
}
