/*
 * Wires an outgoing-text holder to its layout. The parent binding first sets the optional incoming
 * fields. Then the sender letter, message, date and container views are required by id, so a
 * layout lacking one throws. unbind empties these fields and then calls the parent.
 */
package com.briririo.Adapters;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

public class ChatVrRvAdapter$OutGoingViewHolder_ViewBinding extends ChatVrRvAdapter$ViewHolder_ViewBinding {
    public ChatVrRvAdapter.OutGoingViewHolder target3;

    public ChatVrRvAdapter$OutGoingViewHolder_ViewBinding(ChatVrRvAdapter.OutGoingViewHolder target3, View source) {
        super(target3, source);
        this.target3 = target3;

        target3.cardItemMessageOutgoingSenderNameOut = Utils.findRequiredViewAsType(source, R.id.card_item_message_outgoing_Letter_out, "field 'cardItemMessageOutgoingSenderNameOut'", TextView.class);
        target3.cardItemMessageOutgoingMessage = Utils.findRequiredViewAsType(source, R.id.card_item_message_outgoing_message, "field 'cardItemMessageOutgoingMessage'", TextView.class);
        target3.cardItemMessageOutgoingDate = Utils.findRequiredViewAsType(source, R.id.card_item_message_outgoing_date, "field 'cardItemMessageOutgoingDate'", TextView.class);
        // target3 is typed as OutGoingViewHolder, so this writes that class's constraintLayout,
        // which hides the parent's field of the same name. The parent binding sets its own copy
        // from a different id.
        target3.constraintLayout = Utils.findRequiredViewAsType(source, R.id.message_outgoing_c, "field 'constraintLayout'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        ChatVrRvAdapter.OutGoingViewHolder target3 = this.target3;
        if (target3 == null) throw new IllegalStateException("Bindings already cleared.");
        this.target3 = null;

        target3.cardItemMessageOutgoingSenderNameOut = null;
        target3.cardItemMessageOutgoingMessage = null;
        target3.cardItemMessageOutgoingDate = null;
        target3.constraintLayout = null;

        super.unbind();
    }
}
