package app.support;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.briririo.view.Fragments.DashBoardFragment.DashBoardFragment;

import java.util.Collections;

/**
 * Lets the user drag a university to another place in the grid.
 */
public class UniversityDragCallback extends ItemTouchHelper.SimpleCallback {
    private final DashBoardFragment fragment;

    public UniversityDragCallback(DashBoardFragment fragment, int dragDirs, int swipeDirs) {
        super(dragDirs, swipeDirs);
        this.fragment = fragment;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        // The adapter's own list is reordered in place, so later binds keep the new order until
        // the observer replaces the list.
        Collections.swap(fragment.universityAdapter.items, from, to);
        fragment.universityAdapter.notifyItemMoved(from, to);
        // Returning true tells ItemTouchHelper that the move was applied.
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
