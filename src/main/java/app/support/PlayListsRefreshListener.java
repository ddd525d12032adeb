package app.support;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.briririo.view.Fragments.HomeCycleFragment.PlayListsListFragment;

/**
 * Pull to refresh on a course's playlists: loads them again.
 */
public class PlayListsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final PlayListsListFragment fragment;

    public PlayListsRefreshListener(PlayListsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // Always reloads from page 0, since a course's playlists come in one reply.
        fragment.loadPlayLists(0);
    }
}
