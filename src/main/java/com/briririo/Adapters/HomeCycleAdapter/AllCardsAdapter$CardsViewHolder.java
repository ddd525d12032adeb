/*
 * A view holder type with only a protected constructor, which passes null as the item view.
 */
package com.briririo.Adapters.HomeCycleAdapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The type Cards view holder.
 */
public class AllCardsAdapter$CardsViewHolder extends RecyclerView.ViewHolder {

    protected AllCardsAdapter$CardsViewHolder() {
        super(null);
    }
}
