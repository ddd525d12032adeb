/*
 * Requests further pages as a RecyclerView list is scrolled near its end. Each scroll recomputes
 * the visible and total counts from the LinearLayoutManager. The loading flag blocks new requests
 * until the total item count grows past the count recorded at the last load, and onLoadMore
 * receives the incremented page number.
 */
package app.support;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    public int previousTotalItemCount = 0;
    /**
     * Starts true, so no page is requested until a scroll sees more items than
     * previousTotalItemCount, which starts at 0.
     */
    public boolean loading = true;
    public int currentPage = 1;
    public int startingPageIndex = 1;

    public LinearLayoutManager layoutManager;
    public int visibleThreshold; // The minimum amount of items to have below your current scroll position
    // before loading more.
    public int visibleItemCount, totalItemCount;

    public EndlessScrollListener(Object layoutManager, int visibleThreshold) {
        // A layout manager that is not a LinearLayoutManager fails here with ClassCastException.
        this.layoutManager = (LinearLayoutManager) layoutManager;
        this.visibleThreshold = visibleThreshold;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        super.onScrolled(view, dx, dy);
        visibleItemCount = view.getChildCount();
        totalItemCount = layoutManager.getItemCount();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        if (loading) {
            if (totalItemCount > previousTotalItemCount) {
                loading = false;
                previousTotalItemCount = totalItemCount;
            }
        }

        // Example: with 20 items, 5 visible, first visible position 12 and threshold 3, 20-5=15 is
        // at most 12+3=15. Page 2 is requested, and loading stays true until the list holds more
        // than 20 items.
        if (!loading && (totalItemCount - visibleItemCount)
                <= (firstVisibleItemPosition + visibleThreshold)) {
            currentPage++;
            onLoadMore(currentPage);
            loading = true;
        }
    }

    public abstract void onLoadMore(int page);
}
