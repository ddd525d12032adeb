/*
 * Puts each list the observer receives into the fragment's university adapter, then redraws the
 * whole list.
 */
package app.support;

import androidx.lifecycle.Observer;

import com.briririo.view.Fragments.DashBoardFragment.DashBoardFragment;

import java.util.List;

public class DashBoardListObserver implements Observer {

    public final DashBoardFragment fragment;

    public DashBoardListObserver(final DashBoardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object universitiesLists) {
        // Unchecked cast: a value that is not a List throws ClassCastException, and the list is
        // adopted as is, not copied.
        fragment.universityAdapter.items = (List) universitiesLists;
        fragment.universityAdapter.notifyDataSetChanged();
    }
}
