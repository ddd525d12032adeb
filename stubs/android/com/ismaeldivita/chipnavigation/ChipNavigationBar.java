package com.ismaeldivita.chipnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

/**
 * Stand-in for the chip-navigation-bar library's ChipNavigationBar, which no registry here serves:
 * a row of items from the menu named by the layout's cnb_menuResource attribute; tapping one, or
 * selecting it in code, marks it selected and tells the listener. Only the members the app calls.
 */
public class ChipNavigationBar extends LinearLayout {
    public interface OnItemSelectedListener {
        void onItemSelected(int id);
    }

    private OnItemSelectedListener listener;
    private int selectedId = -1;

    public ChipNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            // Only this attribute is read; the library's styling attributes are ignored here.
            if ("cnb_menuResource".equals(attrs.getAttributeName(i))) {
                Menu menu = new PopupMenu(context, this).getMenu();
                new android.view.MenuInflater(context).inflate(attrs.getAttributeResourceValue(i, 0), menu);
                for (int k = 0; k < menu.size(); k++) {
                    addChip(menu.getItem(k));
                }
            }
        }
    }

    private void addChip(MenuItem item) {
        TextView chip = new TextView(getContext());
        chip.setId(item.getItemId());
        chip.setText(item.getTitle());
        chip.setPadding(24, 16, 24, 16);
        chip.setOnClickListener(view -> setItemSelected(view.getId(), true));
        addView(chip, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public int getSelectedItemId() {
        return selectedId;
    }

    public void setItemSelected(int id, boolean isSelected) {
        if (!isSelected) {
            if (selectedId == id) {
                selectedId = -1;
            }
        } else {
            selectedId = id;
        }
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(getChildAt(i).getId() == selectedId);
        }
        if (isSelected && listener != null) {
            listener.onItemSelected(id);
        }
    }
}
