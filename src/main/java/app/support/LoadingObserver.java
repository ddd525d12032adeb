package app.support;

import androidx.lifecycle.Observer;

import com.briririo.view.Fragments.DashBoardFragment.DashBoardFragment;

/**
 * Shows the dashboard's refresh spinner while its calls run.
 */
public class LoadingObserver implements Observer<Boolean> {
    private final DashBoardFragment fragment;

    public LoadingObserver(DashBoardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean loading) {
        fragment.swipeRefreshLayout.setRefreshing(loading);
    }
}
