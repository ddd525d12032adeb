/*
 * Starts the next page load when a downward scroll reaches the end of the fragment's list. It
 * reads the fragment's layout manager counts and its hasMore, page and totalPages fields. When the
 * last item is in view and the item count is a multiple of ten, it clears hasMore, shows the
 * load-more view, and after a one-second timer calls loadVideos with the current page.
 */
package app.support;

import android.os.CountDownTimer;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.briririo.view.Fragments.HomeCycleFragment.LiveFragment;

public class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    public final LiveFragment fragment;

    public LoadMoreScrollListener(LiveFragment activity) {
        this.fragment = activity;
    }

    @Override
    public void onScrolled( RecyclerView recyclerView, int dx, int dy) {

        if (dy > 0) {

            int visibleItemCount = fragment.layoutManager.getChildCount();
            int totalItemCount = fragment.layoutManager.getItemCount();
            int pastVisibleItem = fragment.layoutManager.findFirstVisibleItemPosition();


            if (fragment.hasMore) {
                // The first visible position plus the visible count reaching the total means the
                // last item is on screen: with 20 items, first visible 15 and 5 visible, 20 >= 20
                // holds. A zero total is excluded, so an empty list never triggers a load.
                if ((visibleItemCount + pastVisibleItem) >= totalItemCount && totalItemCount != 0) {
                    // Pages hold 10 items; a partial page means there is nothing more to load.
                    if (totalItemCount % 10 == 0) {
                        // hasMore is cleared before loading, so later scroll events can't start a
                        // second load; it stays false until something sets it again.
                        fragment.hasMore = false;
                        if (fragment.page < fragment.totalPages) {
                            fragment.loadMore.setVisibility(View.VISIBLE);
                            CountDownTimer countDownTimer = new CountDownTimer(1000, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {

                                }

                                @Override
                                public void onFinish() {
                                    fragment.loadVideos(fragment.page);

                                }
                            };
                            countDownTimer.start();
                        }
                    }
                }
            }

        }
    }
}
