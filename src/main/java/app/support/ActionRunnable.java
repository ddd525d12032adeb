/*
 * Defers adding a value callback to a LottieDrawable. The spec, value and callback are captured at
 * construction, and run passes them to drawable.addValueCallback while ignoring the
 * LottieComposition it receives.
 */
package app.support;

public class ActionRunnable implements LottieDrawable.LazyCompositionTask {
    public final LottieDrawable drawable;
    public final ConstraintSpec spec;
    public final Object value;
    public final Callback3 callback;

    public ActionRunnable(LottieDrawable drawable, ConstraintSpec spec, Object value, Callback3 callback) {
        this.drawable = drawable;
        this.spec = spec;
        this.value = value;
        this.callback = callback;
    }

    @Override
    public void run(LottieComposition LottieComposition) {
        drawable.addValueCallback(spec, value, callback);
    }
}
