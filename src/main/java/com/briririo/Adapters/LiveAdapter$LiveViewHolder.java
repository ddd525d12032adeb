package com.briririo.Adapters;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewHolder subclass whose only constructor passes null as the item view.
 */
public class LiveAdapter$LiveViewHolder extends RecyclerView.ViewHolder {

 protected LiveAdapter$LiveViewHolder() {
  super(null);
 }

}
