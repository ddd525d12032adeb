/*
 * On a swipe-to-refresh gesture, puts the favourites fragment back on its first page and reloads
 * posts from page 0, so paging starts over.
 */
package app.support;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.briririo.view.Fragments.ProfileAccount.AllMyFavouritePostFragment;

public class FavouriteRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final AllMyFavouritePostFragment fragment;

    public FavouriteRefreshListener(AllMyFavouritePostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.page = 0;
        fragment.reloadPosts(0);
    }
}
