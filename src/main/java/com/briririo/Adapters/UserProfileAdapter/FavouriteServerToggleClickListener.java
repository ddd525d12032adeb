/*
 * Does the same on-screen favourite toggle and one-step count change as
 * FavouriteCountToggleClickListener. First, though, it reports the change through
 * adapter.postListener.onReact with the post's id and 1 or -1. The report comes before the views
 * change, so the value sent matches the icon state at click time.
 */
package com.briririo.Adapters.UserProfileAdapter;

import android.view.View;

import app.support.StringBuilders;

public class FavouriteServerToggleClickListener implements View.OnClickListener {
    public final AllPostsMyFavoriteAdapter adapter;
    public final AllPostsMyFavoriteAdapter.CardsViewHolder holder;
    public final int position;

    public FavouriteServerToggleClickListener(AllPostsMyFavoriteAdapter adapter, AllPostsMyFavoriteAdapter.CardsViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (holder.postCardFavouriteImgRed.getVisibility() == View.GONE) {
            // The red icon being GONE means the post is not yet marked, so 1 is sent; the else
            // branch sends -1 to undo the mark.
            adapter.postListener.onReact(adapter.posts.get(position).getId(), 1);
            holder.postCardFavouriteImgRed.setVisibility(View.VISIBLE);
            holder.postCardFavouriteImgWhite.setVisibility(View.GONE);
            adapter.lastPosition = 0;
            // The new count comes from the displayed text, not from the post object; for example,
            // "7" shows "8" after marking.
            adapter.lastPosition = Integer.parseInt(holder.postCardFavouriteMemberTv.getText().toString().trim());
            adapter.lastPosition++;
            holder.postCardFavouriteMemberTv.setText(StringBuilders.newBuilder("")
                    .append(adapter.lastPosition).toString());
        } else {
            adapter.postListener.onReact(adapter.posts.get(position).getId(), -1);
            holder.postCardFavouriteImgRed.setVisibility(View.GONE);
            holder.postCardFavouriteImgWhite.setVisibility(View.VISIBLE);
            adapter.lastPosition = 0;
            adapter.lastPosition = Integer.parseInt(holder.postCardFavouriteMemberTv.getText().toString().trim());
            adapter.lastPosition--;
            holder.postCardFavouriteMemberTv.setText(adapter.lastPosition + "");
        }
    }
}
