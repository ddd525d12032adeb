/*
 * Glide listener for an incoming image message. It hides the holder's progress indicator when the
 * load finishes, whether the load succeeded or failed.
 */
package com.briririo.Adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class IncomingImageLoadListener implements RequestListener<Drawable> {
    public final ChatVrRvAdapter.ViewHolder holder;

    /**
     * The holder must be an InImageViewHolder when a callback runs, because each callback casts it
     * and would otherwise throw ClassCastException.
     */
    public IncomingImageLoadListener(ChatVrRvAdapter adapter, ChatVrRvAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        ((ChatVrRvAdapter.InImageViewHolder)holder).imageIncomingProgress.setVisibility(View.GONE);
        // Returning false leaves Glide's default handling in place, so the error drawable or the
        // loaded image is still set on the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        ((ChatVrRvAdapter.InImageViewHolder)holder).imageIncomingProgress.setVisibility(View.GONE);
        return false;
    }
}
