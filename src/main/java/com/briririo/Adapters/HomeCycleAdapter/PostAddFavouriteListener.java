/*
 * Toggles a post's add-favourite mark. The red icon's visibility decides the direction, and the
 * red and white icons are swapped. The post id is stored in adapter.counter and reported to
 * moreOptions.onFavouriteToggled, with true when adding and false when removing.
 */
package com.briririo.Adapters.HomeCycleAdapter;

import android.view.View;

public class PostAddFavouriteListener implements View.OnClickListener {
    public final AllPostsAdapter adapter;
    public final AllPostsAdapter.CardsViewHolder holder;
    public final int position;

    public PostAddFavouriteListener(AllPostsAdapter adapter,  AllPostsAdapter.CardsViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Only GONE counts as unmarked; an INVISIBLE red icon takes the removal branch.
        if(holder.postCardAddfavouriteImgRed.getVisibility() == View.GONE) {
            holder.postCardAddfavouriteImgRed.setVisibility(View.VISIBLE);
            holder.postCardAddfavouriteImgWhite.setVisibility(View.GONE);
            adapter.counter = adapter.posts.get(position).getId();
            adapter.moreOptions.onFavouriteToggled(true, adapter.counter);
        } else {
            holder.postCardAddfavouriteImgRed.setVisibility(View.GONE);
            holder.postCardAddfavouriteImgWhite.setVisibility(View.VISIBLE);
            adapter.counter = adapter.posts.get(position).getId();
            adapter.moreOptions.onFavouriteToggled(false, adapter.counter);

        }
    }
}
