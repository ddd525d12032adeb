package support;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.briririo.view.Fragments.HomeCycleFragment.AllBuyBooksFragment;

/**
 * Pull to refresh on the books list: loads the first page again.
 */
public class BooksRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final AllBuyBooksFragment fragment;

    public BooksRefreshListener(AllBuyBooksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // Reloads from INITIAL_OFFSET; fragment.page is not reset here, so the next scroll
        // continues from the old page.
        fragment.loadBooks(AllBuyBooksFragment.INITIAL_OFFSET);
    }
}
