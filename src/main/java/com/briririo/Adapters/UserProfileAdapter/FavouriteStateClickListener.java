/*
 * Toggles a post's add-to-favourites icon and tells adapter.callback the new state along with the
 * post id. The id is stored in adapter.scrollIndex first, and both branches pass on that field.
 */
package com.briririo.Adapters.UserProfileAdapter;

import android.view.View;

public class FavouriteStateClickListener implements View.OnClickListener {
    public final AllPostsMyFavoriteAdapter adapter;
    public final int position;
    public final AllPostsMyFavoriteAdapter.CardsViewHolder holder;

    public FavouriteStateClickListener(AllPostsMyFavoriteAdapter adapter, int position, AllPostsMyFavoriteAdapter.CardsViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        adapter.scrollIndex = adapter.posts.get(position).getId();
        // A hidden red icon means the post is not in favourites yet, so the click adds it (true);
        // otherwise it removes it (false).
        if (holder.postCardAddfavouriteImgRed.getVisibility() == View.GONE) {
            holder.postCardAddfavouriteImgRed.setVisibility(View.VISIBLE);
            holder.postCardAddfavouriteImgWhite.setVisibility(View.GONE);
            adapter.callback.onFavouriteToggled(true, adapter.scrollIndex);
        } else {
            holder.postCardAddfavouriteImgRed.setVisibility(View.GONE);
            holder.postCardAddfavouriteImgWhite.setVisibility(View.VISIBLE);
            adapter.callback.onFavouriteToggled(false, adapter.scrollIndex);
        }
    }
}
