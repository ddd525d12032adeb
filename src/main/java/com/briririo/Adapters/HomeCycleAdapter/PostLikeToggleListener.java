/*
 * Toggles a post's like. The red icon's visibility chooses the direction, and the fragment is told
 * of a reaction of 1 or -1 for the post id. Then the icons are swapped and the count text is
 * parsed, moved by one and written back. The icons and count change right after onReact returns.
 */
package com.briririo.Adapters.HomeCycleAdapter;

import android.view.View;

import app.support.StringBuilders;
import com.briririo.view.Fragments.HomeCycleFragment.AllPostsFragment;

public class PostLikeToggleListener implements View.OnClickListener {
    public final AllPostsAdapter adapter;
    public final AllPostsAdapter.CardsViewHolder holder;
    public final int position;

    public PostLikeToggleListener(AllPostsAdapter adapter, AllPostsAdapter.CardsViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }
    @Override
    public void onClick(View v) {


        // moreOptions is cast to AllPostsFragment in both branches, so any other implementation
        // throws ClassCastException before the icons change.
        if(holder.postCardFavouriteImgRed.getVisibility() == View.GONE) {
            ((AllPostsFragment) adapter.moreOptions).onReact(adapter.posts.get(position).getId(), 1);
            holder.postCardFavouriteImgRed.setVisibility(View.VISIBLE);
            holder.postCardFavouriteImgWhite.setVisibility(View.GONE);
            adapter.selectedIndex=0;
            // A count text of "12" gives 13; surrounding spaces are trimmed, and non-numeric text
            // throws NumberFormatException.
            adapter.selectedIndex=Integer.parseInt(holder.postCardFavouriteMemberTv.getText().toString().trim());
            adapter.selectedIndex++;
            holder.postCardFavouriteMemberTv.setText(StringBuilders.init("").append(adapter.selectedIndex).toString());
        } else {
            ((AllPostsFragment) adapter.moreOptions).onReact(adapter.posts.get(position).getId(), -1);
            holder.postCardFavouriteImgRed.setVisibility(View.GONE);
            holder.postCardFavouriteImgWhite.setVisibility(View.VISIBLE);
            adapter.selectedIndex=0;
            adapter.selectedIndex=Integer.parseInt(holder.postCardFavouriteMemberTv.getText().toString().trim());
            adapter.selectedIndex--;
            holder.postCardFavouriteMemberTv.setText(adapter.selectedIndex+"");
        }




    }
}
