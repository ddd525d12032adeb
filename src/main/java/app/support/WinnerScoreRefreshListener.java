/*
 * Pull-to-refresh listener that reloads the fragment's real-time top 10 each time a swipe refresh
 * starts.
 */
package app.support;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.briririo.view.Fragments.HomeCycleFragment.ExameFragments.WinnerScoreNotificationFragment;

public class WinnerScoreRefreshListener implements SwipeRefreshLayout.OnRefreshListener
{
    public final WinnerScoreNotificationFragment fragment;

    public WinnerScoreRefreshListener(WinnerScoreNotificationFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh()
    {
        // Runs on every pull, so repeated pulls request repeated loads.
        fragment.loadRealTimeTop10();
    }
}
