/*
 * Contract for a Glide image target: it stores its Request, reports its size asynchronously
 * through SizeReadyCallback, and receives load events in the order started, then ready or failed,
 * then cleared, plus start and stop lifecycle calls.
 */
package app.support;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.transition.Transition;

import android.graphics.drawable.Drawable;

public interface ImageTarget<R> extends LifecycleListener {

    void setRequest(Request request);

    Request getRequest();

    void getSize(SizeReadyCallback sizeReadyCallback);

    void removeCallback(SizeReadyCallback sizeReadyCallback);


    void onLoadStarted(Drawable placeholder);

    void onResourceReady(R resource, Transition<? super R> glideAnimation);

    void onLoadFailed(Drawable errorDrawable);

    void onLoadCleared(Drawable placeholder);
}
