/*
 * Root binding for every chat holder. It fills the four incoming-text fields with optional
 * lookups, so any holder whose layout lacks one of those ids just gets null there instead of
 * failing. Subclass bindings call this constructor first and this unbind last.
 */
package com.briririo.Adapters;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

public class ChatVrRvAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ChatVrRvAdapter.ViewHolder target;

    public ChatVrRvAdapter$ViewHolder_ViewBinding(ChatVrRvAdapter.ViewHolder target, View source) {
        this.target = target;

        // Optional because every subclass holder passes through here with its own layout, so code
        // reading these fields from a non-incoming holder has to allow for null.
        target.cardItemMessageIncomingSenderName = Utils.findOptionalViewAsType(source, R.id.card_item_message_incoming_sender_name, "field 'cardItemMessageIncomingSenderName'", TextView.class);
        target.cardItemMessageIncomingMessage = Utils.findOptionalViewAsType(source, R.id.card_item_message_incoming_message, "field 'cardItemMessageIncomingMessage'", TextView.class);
        target.cardItemMessageIncomingDate = Utils.findOptionalViewAsType(source, R.id.card_item_message_incoming_date, "field 'cardItemMessageIncomingDate'", TextView.class);
        target.constraintLayout = Utils.findOptionalViewAsType(source, R.id.message_incoming_c, "field 'constraintLayout'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        ChatVrRvAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // This class implements Unbinder directly, so unlike the subclasses there is no parent to
        // delegate to after clearing.
        target.cardItemMessageIncomingSenderName = null;
        target.cardItemMessageIncomingMessage = null;
        target.cardItemMessageIncomingDate = null;
        target.constraintLayout = null;
    }
}
