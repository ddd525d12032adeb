package app.support;

import androidx.lifecycle.Observer;

import com.briririo.view.Fragments.DashBoardFragment.DashBoardFragment;

import java.util.List;

/**
 * Shows the loaded universities in the dashboard's grid.
 */
public class UniversitiesObserver implements Observer<List<University>> {
    private final DashBoardFragment fragment;

    public UniversitiesObserver(DashBoardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<University> universities) {
        // The adapter takes this list itself, not a copy, and a null list reaches it as is.
        fragment.universityAdapter.items = universities;
        // A full refresh is used because the new list may differ from the old one in size and
        // order.
        fragment.universityAdapter.notifyDataSetChanged();
    }
}
