/*
 * Toggles the like heart of a post row and moves its displayed count by one. The current number is
 * read back from the count text, not from the post data.
 */
package com.briririo.Adapters.HomeCycleAdapter;

import android.view.View;

public class PostLikeClickListener implements View.OnClickListener {
    public final AllPostsAdapter adapter;
    public final AllPostsAdapter.CardsViewHolder holder;

    public PostLikeClickListener(AllPostsAdapter adapter,AllPostsAdapter.CardsViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }


    @Override
    public void onClick(View v) {
        if(holder.postCardFavouriteImgRed.getVisibility() == View.GONE) {
            holder.postCardFavouriteImgRed.setVisibility(View.VISIBLE);
            holder.postCardFavouriteImgWhite.setVisibility(View.GONE);
            adapter.selectedIndex=0;
            // The text is trimmed before parsing, so "5 " parses as 5, becomes 6 and is written
            // back as "6 ". Text that is not a whole number throws NumberFormatException.
            adapter.selectedIndex=Integer.parseInt(holder.postCardFavouriteMemberTv.getText().toString().trim());
            adapter.selectedIndex++;
            holder.postCardFavouriteMemberTv.setText(adapter.selectedIndex+" ");
        } else {
            holder.postCardFavouriteImgRed.setVisibility(View.GONE);
            holder.postCardFavouriteImgWhite.setVisibility(View.VISIBLE);
            adapter.selectedIndex=0;
            adapter.selectedIndex=Integer.parseInt(holder.postCardFavouriteMemberTv.getText().toString().trim());
            adapter.selectedIndex--;
            holder.postCardFavouriteMemberTv.setText(adapter.selectedIndex+" ");
        }
    }
}
