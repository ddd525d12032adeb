/*
 * Refreshes WinnerScoreNotificationFragment's list from each ApiResponse7. The items are replaced
 * with the response results, the adapter is told the whole set changed, and the no-result title is
 * shown only when the list ends up empty. A null response or null results leave the list as it
 * was.
 */
package app.support;

import android.view.View;

import androidx.lifecycle.Observer;

import com.briririo.view.Fragments.HomeCycleFragment.ExameFragments.WinnerScoreNotificationFragment;

public class WinnerScoreObserver implements Observer<ApiResponse7> {
    public final WinnerScoreNotificationFragment fragment;

    public WinnerScoreObserver(WinnerScoreNotificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(ApiResponse7 apiResponse) {
        // Any exception thrown while updating is caught and dropped, leaving the list in whatever
        // state it had reached.
        try {
            if (apiResponse != null && apiResponse.getResults() != null) {
                // clear followed by addAll replaces the contents in place, keeping the same list
                // object.
                fragment.items.clear();
                fragment.items.addAll(apiResponse.getResults());
                fragment.adapter.notifyDataSetChanged();
                if (fragment.items.size() != 0) {
                    fragment.noResultErrorTitle.setVisibility(View.GONE);
                } else {
                    fragment.noResultErrorTitle.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception ignore) {}
    }
}
