package app.support;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ImageLoadListener implements LoadResultListener {

    public final MessageViewHolder holder;

    public ImageLoadListener(ChatAdapter chatAdapter,
                             MessageViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLoadFailed(ImageLoadException e, Object model, ImageTarget target, boolean isFirstResource) {
        // The holder must be an ImageOutgoingViewHolder; any other holder type throws
        // ClassCastException.
        ImageOutgoingViewHolder imageOutgoingViewHolder=(ImageOutgoingViewHolder) holder;
        imageOutgoingViewHolder.progressBar.setVisibility(View.GONE);

        // Returning false leaves the failure to the normal target handling.
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, ImageTarget target, com.bumptech.glide.load.a dataSource, boolean isFirstResource) {
        Drawable drawable=(Drawable)resource;
        ImageOutgoingViewHolder imageOutgoingViewHolder=(ImageOutgoingViewHolder) holder;
        // The progress bar is hidden on success as well as on failure.
        imageOutgoingViewHolder.progressBar.setVisibility(View.GONE);

        return false;
    }
}
