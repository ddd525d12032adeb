/*
 * Opens the comment room for one post. The bundle marks it as a post and carries its position, the
 * adapter's maxItems as page, and the post object.
 */
package com.briririo.Adapters.HomeCycleAdapter;

import android.os.Bundle;
import android.view.View;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

import app.support.NavigationHelper;

public class PostCommentClickListener implements View.OnClickListener {
    public final AllPostsAdapter adapter;
    public final int position;

    public PostCommentClickListener(AllPostsAdapter adapter,int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("AllPostOrLive", "post");
        bundle.putInt("Position",position);
        bundle.putInt("page",adapter.maxItems);
        bundle.putSerializable("postdataObject", adapter.posts.get(position));
        // The NavController is found from the adapter's headerView rather than from the clicked
        // view.
        NavigationHelper.findNavController(adapter.headerView).navigate(R.id.comment_roomFragment, bundle, null);
    }
}
