/*
 * Wires an incoming-image holder to its layout. The parent binding first fills the shared
 * incoming-text fields. Then the sender name, progress bar, image and date views are looked up by
 * id and cast to their types, and Butter Knife's required lookups throw if a view is missing.
 * unbind nulls these four fields, then hands the rest to the parent.
 */
package com.briririo.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

public class ChatVrRvAdapter$InImageViewHolder_ViewBinding extends ChatVrRvAdapter$ViewHolder_ViewBinding {
    public ChatVrRvAdapter.InImageViewHolder target2;

    public ChatVrRvAdapter$InImageViewHolder_ViewBinding(ChatVrRvAdapter.InImageViewHolder target2, View source) {
        super(target2, source);
        this.target2 = target2;

        target2.imageIncomingSenderNameTv = Utils.findRequiredViewAsType(source, R.id.image_incoming_sender_name_tv, "field 'imageIncomingSenderNameTv'", TextView.class);
        target2.imageIncomingProgress = Utils.findRequiredViewAsType(source, R.id.image_incoming_progress, "field 'imageIncomingProgress'", ProgressBar.class);
        target2.imageIncomingIncomingImg = Utils.findRequiredViewAsType(source, R.id.image_incoming_incoming_img, "field 'imageIncomingIncomingImg'", ImageView.class);
        target2.imageIncomingDateTv = Utils.findRequiredViewAsType(source, R.id.image_incoming_date_tv, "field 'imageIncomingDateTv'", TextView.class);
    }

    @Override
    public void unbind() {
        ChatVrRvAdapter.InImageViewHolder target2 = this.target2;
        // target2 is nulled right after this check, so a second unbind call throws here.
        if (target2 == null) throw new IllegalStateException("Bindings already cleared.");
        this.target2 = null;

        target2.imageIncomingSenderNameTv = null;
        target2.imageIncomingProgress = null;
        target2.imageIncomingIncomingImg = null;
        target2.imageIncomingDateTv = null;

        // Runs last, so the parent clears its own fields and target after this class has cleared
        // its own.
        super.unbind();
    }
}
