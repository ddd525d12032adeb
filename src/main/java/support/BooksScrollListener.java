package support;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.briririo.view.Fragments.HomeCycleFragment.AllBuyBooksFragment;

/**
 * Loads the next page of books when the list is scrolled to its end, while the last page brought
 * books.
 */
public class BooksScrollListener extends RecyclerView.OnScrollListener {
    public final AllBuyBooksFragment fragment;

    public BooksScrollListener(AllBuyBooksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Loads only on a downward scroll at the bottom. A null booksResponse means a load is
        // already running, and an empty page means the end has been reached.
        if (dy <= 0 || recyclerView.canScrollVertically(1) || fragment.booksResponse == null
                || fragment.booksResponse.getBooks() == null || fragment.booksResponse.getBooks().isEmpty()) {
            return;
        }
        // Clearing the response stops further scroll callbacks from loading again until the next
        // answer sets it.
        fragment.booksResponse = null;
        fragment.page = fragment.page + 1;
        fragment.loadMore.setVisibility(View.VISIBLE);
        fragment.loadBooks(fragment.page);
    }
}
