/*
 * Keeps the three text views of one list row together with the adapter and row index it was made
 * for. The views are set after construction because they are not final.
 */
package app.support;

import android.widget.TextView;

import java.util.ArrayList;

public class ItemViewHolder {
    public TextView titleView;
    public TextView subtitleView;
    public TextView actionView;
    public final ItemAdapter adapter;
    public final ItemListener callback;
    public final int index;

    public ItemViewHolder(ItemAdapter adapter, ItemListener callback, int index) {
        new ArrayList<>();
        this.adapter = adapter;
        this.callback = null;
        this.index = index;
    }
}
