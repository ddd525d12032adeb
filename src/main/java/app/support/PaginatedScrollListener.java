package app.support;

import com.briririo.view.Fragments.HomeCycleFragment.PlayListsListFragment;

/**
 * The course playlists list's paging: the reply holds all of a course's playlists at once, so
 * reaching the end asks for no further page and the page count goes back to its start.
 */
public class PaginatedScrollListener extends EndlessScrollListener {
    public final PlayListsListFragment fragment;

    public PaginatedScrollListener(PlayListsListFragment fragment, Object layoutManager, int visibleThreshold) {
        super(layoutManager, visibleThreshold);
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(int page) {
        // Resetting to the start page keeps the page counter from growing while no further page is
        // requested.
        currentPage = startingPageIndex;
    }
}
