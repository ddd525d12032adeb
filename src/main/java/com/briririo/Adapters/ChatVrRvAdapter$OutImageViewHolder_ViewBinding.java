/*
 * Wires an outgoing-image holder, which also serves outgoing locations, to its layout. The parent
 * binding runs first, then the sender name, progress bar, image and date views are required by id
 * and cast. unbind clears them, calls the parent, and throws if the bindings were already cleared.
 */
package com.briririo.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

public class ChatVrRvAdapter$OutImageViewHolder_ViewBinding extends ChatVrRvAdapter$ViewHolder_ViewBinding {
    public ChatVrRvAdapter.OutImageViewHolder target4;

    public ChatVrRvAdapter$OutImageViewHolder_ViewBinding(ChatVrRvAdapter.OutImageViewHolder target4, View source) {
        super(target4, source);
        this.target4 = target4;

        target4.imageOutgoingSenderNameTv = Utils.findRequiredViewAsType(source, R.id.image_outgoing_sender_name_tv, "field 'imageOutgoingSenderNameTv'", TextView.class);
        target4.imageOutgoingProgress = Utils.findRequiredViewAsType(source, R.id.image_outgoing_progress, "field 'imageOutgoingProgress'", ProgressBar.class);
        target4.imageOutgoingOutImg = Utils.findRequiredViewAsType(source, R.id.image_outgoing_out_img, "field 'imageOutgoingOutImg'", ImageView.class);
        target4.imageOutgoingDateTv = Utils.findRequiredViewAsType(source, R.id.image_outgoing_date_tv, "field 'imageOutgoingDateTv'", TextView.class);
    }

    @Override
    public void unbind() {
        ChatVrRvAdapter.OutImageViewHolder target4 = this.target4;
        if (target4 == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before the fields makes any later unbind fail at the null check
        // above.
        this.target4 = null;

        target4.imageOutgoingSenderNameTv = null;
        target4.imageOutgoingProgress = null;
        target4.imageOutgoingOutImg = null;
        target4.imageOutgoingDateTv = null;

        // The parent unbind then clears the base incoming fields and its own target.
        super.unbind();
    }
}
