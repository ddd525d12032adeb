/*
 * Toggles the favourite state of a live item from its row. The visibility of the red heart decides
 * the direction, the adapter callback gets +1 or -1 for the item's id, and the count shown in the
 * row is adjusted in place.
 */
package com.briririo.Adapters.HomeCycleAdapter;

import android.view.View;

import app.support.Post;

public class LiveFavouriteClickListener implements View.OnClickListener{

    private final LiveAdapter adapter;
    private final LiveAdapter.liveViewHolder holder;
    private final int position;

    public LiveFavouriteClickListener(LiveAdapter adapter, LiveAdapter.liveViewHolder holder, int position ) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // A GONE red heart means the item is not yet a favourite, so this branch adds one.
        if (holder.itemLiveFavouriteImgRed.getVisibility() == View.GONE) {
            Post liveResponce = adapter.items.get(position);
            adapter.callback.updateFavourite((int) adapter.items.get(position).getId(), 1);
            holder.itemLiveFavouriteImgRed.setVisibility(View.VISIBLE);
            holder.postCardFavouriteImgWhite.setVisibility(View.GONE);
            adapter.favouriteCount = 0;
            // The count is read back from the displayed text, not from the item: a label " 7 " is
            // trimmed, parsed to 7 and shown as 8. Non-integer text makes parseInt throw
            // NumberFormatException.
            adapter.favouriteCount = Integer.parseInt(holder.itemLiveFavouriteMemberTv.getText().toString()
                    .trim());
            adapter.favouriteCount++;
            holder.itemLiveFavouriteMemberTv.setText(adapter.favouriteCount + "");

        } else {
            adapter.callback.updateFavourite((int) adapter.items.get(position).getId(), -1);
            holder.itemLiveFavouriteImgRed.setVisibility(View.GONE);
            holder.postCardFavouriteImgWhite.setVisibility(View.VISIBLE);
            adapter.favouriteCount = 0;
            adapter.favouriteCount = Integer.parseInt(holder.itemLiveFavouriteMemberTv.getText().toString()
                    .trim());
            // The same displayed-text parse drives the decrement, so a label of 0 would become -1.
            adapter.favouriteCount--;
            holder.itemLiveFavouriteMemberTv.setText(adapter.favouriteCount + "");
        }
    }
}
