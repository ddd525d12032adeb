/*
 * Shows placeholder, error and loaded content in an ImageView and keeps an animated resource
 * running only while the target is started. Every load event goes through setResource, which
 * passes the value to the subclass's setResourceInternal, then starts it and remembers it when it
 * is Animatable. onStart and onStop resume or pause that remembered animation.
 */
package app.support;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public abstract class AnimatableImageViewTarget<Z> extends ViewTarget<ImageView, Z> {
    public Animatable animatable;

    public AnimatableImageViewTarget(ImageView view) {
        super(view);
    }

    @Override public void onLoadFailed(Drawable errorDrawable) {
        // Clearing the resource first drops any remembered animation before the error drawable is
        // shown.
        setResource(null);
        view.setImageDrawable(errorDrawable);
    }

    @Override public void onLoadStarted(Drawable placeholder) {
        setResource(null);
        view.setImageDrawable(placeholder);
    }

    @Override public void onResourceReady(Z resource, Transition<? super Z> transition) {
        setResource(resource);
    }

    @Override public void onLoadCleared(Drawable placeholder) {
        sizeDeterminer.clearCallbacks();
        // The animation is stopped here because setResource(null) only forgets it without stopping
        // it.
        if (animatable != null) {
            animatable.stop();
        }
        setResource(null);
        view.setImageDrawable(placeholder);
    }


    public abstract void setResourceInternal(Z resource);

    public final void setResource(Z resource) {
        setResourceInternal(resource);
        if (resource instanceof Animatable) {
            animatable = (Animatable) resource;
            animatable.start();
        } else {
            animatable = null;
        }
    }

    @Override
    public void onStart() {
        if (animatable != null) {
            animatable.start();
        }
    }

    @Override
    public void onStop() {
        if (animatable != null) {
            animatable.stop();
        }
    }
}
