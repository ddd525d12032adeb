package app.support;

import androidx.lifecycle.Observer;

import com.briririo.view.Fragments.DashBoardFragment.DashBoardFragment;
import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

/**
 * Shows that a screen's calls run: the dashboard's refresh spinner, another screen's progress
 * dialog.
 */
public class LoadingObserver implements Observer<Boolean> {
    /**
     * Exactly one of the three targets is set, by the constructor used; onChanged checks them in
     * this order.
     */
    private final DashBoardFragment dashboard;
    private final BaseFragment fragment;
    private final StatusFlags activity;

    public LoadingObserver(DashBoardFragment fragment) {
        this.dashboard = fragment;
        this.fragment = null;
        this.activity = null;
    }

    public LoadingObserver(BaseFragment fragment) {
        this.dashboard = null;
        this.fragment = fragment;
        this.activity = null;
    }

    public LoadingObserver(StatusFlags activity) {
        this.dashboard = null;
        this.fragment = null;
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean loading) {
        // The dashboard shows loading as its swipe spinner, not a dialog.
        if (dashboard != null) {
            dashboard.swipeRefreshLayout.setRefreshing(loading);
        } else if (activity != null) {
            // loading must not be null here: unboxing it in these branches throws.
            if (loading) activity.showProgress(R.string.Loading);
            else activity.hideProgress();
        } else if (loading) {
            fragment.showProgressDialog(R.string.Loading);
        } else {
            fragment.hideProgressDialog();
        }
    }
}
