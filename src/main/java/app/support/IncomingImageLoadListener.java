package app.support;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Hides an incoming chat image's progress bar once it loads or fails.
 */
public class IncomingImageLoadListener implements RequestListener<Drawable> {
    /**
     * Must be an ImageIncomingViewHolder: both callbacks cast it and throw ClassCastException
     * otherwise.
     */
    public final ChatAdapter.MessageViewHolder holder;

    /**
     * The adapter argument is not kept; only the holder is.
     */
    public IncomingImageLoadListener(ChatAdapter chatAdapter, ChatAdapter.MessageViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        ((ChatAdapter.ImageIncomingViewHolder) holder).progressBar.setVisibility(View.GONE);
        // Returning false leaves Glide to show its error drawable in the target as usual.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        ((ChatAdapter.ImageIncomingViewHolder) holder).progressBar.setVisibility(View.GONE);
        // False lets Glide put the image into the target itself.
        return false;
    }
}
