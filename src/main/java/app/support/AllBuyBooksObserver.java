/*
 * Feeds a books response from LiveData into AllBuyBooksFragment. It resets the list on the first
 * page and appends on later pages, then shows or hides the empty-result title.
 */
package app.support;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.briririo.view.Fragments.HomeCycleFragment.AllBuyBooksFragment;

public class AllBuyBooksObserver implements Observer {
    public final AllBuyBooksFragment fragment;

    public AllBuyBooksObserver(AllBuyBooksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable Object responseResult) {
        // A value of any other type throws ClassCastException here, outside the try, while null is
        // ignored.
        BooksResponse responseBody = (BooksResponse) responseResult;
        if (responseBody != null)
        {
            try {
                fragment.booksResponse = (BooksResponse) responseResult;
                // Page 0 means a fresh load: old books are dropped, and favouriteId and video
                // playback are taken from this response.
                if (fragment.page == 0) {
                    fragment.books.clear();
                    responseBody.getBooks().size();
                    fragment.favouriteId = ((BooksResponse) responseResult).getFavouriteId();
                    AllBuyBooksFragment.playVideo(fragment, (BooksResponse) responseResult);
                }
                fragment.books.addAll(((BooksResponse) responseResult).getBooks());
                fragment.adapter.notifyDataSetChanged();
                // loaded is set only when some books exist. Any exception inside the try, such as
                // one from a null book list, is swallowed and ends the update at that point.
                if (fragment.books.size() != 0) {
                    fragment.loaded = true;
                    fragment.noResultErrorTitle.setVisibility(View.GONE);
                } else
                    fragment.noResultErrorTitle.setVisibility(View.VISIBLE);

            } catch (Exception ignored) {
            }
        }

    }
}
