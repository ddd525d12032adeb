package app.support;

import android.view.View;

/**
 * Passes a tap on a university to the grid's listener with the item's position.
 */
public class ItemClickListener implements View.OnClickListener {
    private final UniversityAdapter adapter;
    private final int position;

    public ItemClickListener(UniversityAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onItemClick(position);
    }
}
