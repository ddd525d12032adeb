/*
 * Glide request listener that hides the progress bar of an outgoing-image row once loading ends,
 * whether it failed or succeeded. Both callbacks return false, so Glide still carries on with its
 * default handling of the target, such as showing the image or an error placeholder.
 */
package app.support;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class ImageLoadListener implements RequestListener<Drawable> {

    /**
     * Both callbacks cast this holder to ImageOutgoingViewHolder, so it must be of that type.
     */
    public final ChatAdapter.MessageViewHolder holder;

    /**
     * The adapter argument is accepted but not stored.
     */
    public ImageLoadListener(ChatAdapter chatAdapter,
                             ChatAdapter.MessageViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        ChatAdapter.ImageOutgoingViewHolder imageOutgoingViewHolder=(ChatAdapter.ImageOutgoingViewHolder) holder;
        imageOutgoingViewHolder.progressBar.setVisibility(View.GONE);

        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable=(Drawable)resource;
        ChatAdapter.ImageOutgoingViewHolder imageOutgoingViewHolder=(ChatAdapter.ImageOutgoingViewHolder) holder;
        imageOutgoingViewHolder.progressBar.setVisibility(View.GONE);

        return false;
    }
}
