/*
 * Toggles a post card's favourite icon between its red and white images and changes the count
 * shown beside it by one, on screen only. The current count is parsed from the TextView, stored in
 * the adapter's lastPosition field, changed, and written back.
 */
package com.briririo.Adapters.UserProfileAdapter;

import android.view.View;

import app.support.StringBuilders;

public class FavouriteCountToggleClickListener implements View.OnClickListener {
    public final AllPostsMyFavoriteAdapter adapter;
    public final AllPostsMyFavoriteAdapter.CardsViewHolder holder;

    public FavouriteCountToggleClickListener(AllPostsMyFavoriteAdapter adapter, AllPostsMyFavoriteAdapter.CardsViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // A hidden red icon means the post is not yet marked, so this branch marks it and counts
        // up; for example, text "12" becomes "13", while the else branch turns "12" into "11".
        if (holder.postCardFavouriteImgRed.getVisibility() == View.GONE) {
            holder.postCardFavouriteImgRed.setVisibility(View.VISIBLE);
            holder.postCardFavouriteImgWhite.setVisibility(View.GONE);
            adapter.lastPosition = 0;
            // Integer.parseInt throws NumberFormatException unless the trimmed text is an integer,
            // so the count TextView must hold one.
            adapter.lastPosition = Integer.parseInt(holder.postCardFavouriteMemberTv.getText().toString().trim());
            adapter.lastPosition++;
            holder.postCardFavouriteMemberTv.setText(StringBuilders.newBuilder("")
                    .append(adapter.lastPosition).toString());
        } else {
            holder.postCardFavouriteImgRed.setVisibility(View.GONE);
            holder.postCardFavouriteImgWhite.setVisibility(View.VISIBLE);
            adapter.lastPosition = 0;
            adapter.lastPosition = Integer.parseInt(holder.postCardFavouriteMemberTv.getText().toString().trim());
            adapter.lastPosition--;
            holder.postCardFavouriteMemberTv.setText(adapter.lastPosition + "");
        }
    }
}
