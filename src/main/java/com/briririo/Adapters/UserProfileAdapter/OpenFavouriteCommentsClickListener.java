/*
 * Opens the comment room for a favourite post by putting four values into a Bundle and navigating
 * to comment_roomFragment. The values are the source marker "myFav", the row position, the
 * adapter's categoryId under "page" and the post object itself.
 */
package com.briririo.Adapters.UserProfileAdapter;

import android.os.Bundle;
import android.view.View;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

public class OpenFavouriteCommentsClickListener implements View.OnClickListener {
    public final AllPostsMyFavoriteAdapter adapter;
    public final int position;

    public OpenFavouriteCommentsClickListener(AllPostsMyFavoriteAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("AllPostOrLive", "myFav");
        bundle.putInt("Position", position);
        bundle.putInt("page", adapter.categoryId);
        // putSerializable requires the post type to implement Serializable.
        bundle.putSerializable("postdataObject", adapter.posts.get(position));
        adapter.navController.navigate(R.id.comment_roomFragment, bundle, null);
    }
}
