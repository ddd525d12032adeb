package app.support;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.briririo.view.Fragments.HomeCycleFragment.LiveFragment;

/**
 * Pull to refresh reloads the live videos from the first page.
 */
public class LiveRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final LiveFragment fragment;

    public LiveRefreshListener(LiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // The page is reset before loading, so later paging continues from the first page.
        fragment.page = 0;
        fragment.loadVideos(0);
    }
}
