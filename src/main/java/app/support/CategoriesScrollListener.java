package app.support;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.briririo.view.Fragments.HomeCycleFragment.ExameFragments.ExamCategoryFragment;

/**
 * Loads the next page of categories when a downward scroll shows the last one.
 */
public class CategoriesScrollListener extends RecyclerView.OnScrollListener {
    public final ExamCategoryFragment fragment;

    public CategoriesScrollListener(ExamCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Loads only on a downward scroll with no load running and a next page left; with
        // pageCount 3, the last page fetched is 2.
        if (dy > 0 && !fragment.loading && fragment.pageNumber + 1 < fragment.pageCount
                && fragment.gridLayoutManager.findLastVisibleItemPosition() == fragment.categories.size() - 1) {
            // Set before the request so repeated scroll events do not send it twice.
            fragment.loading = true;
            fragment.pageNumber++;
            fragment.loadMore.setVisibility(View.VISIBLE);
            fragment.loadCategories(fragment.pageNumber);
        }
    }
}
