package app.support;

import java.util.List;

/**
 * Called when the university grid binds an item.
 */
public interface ItemBinder {
    /**
     * Receives the grid's list and the bound item's index into it.
     */
    void onBind(List<University> items, int position);
}
