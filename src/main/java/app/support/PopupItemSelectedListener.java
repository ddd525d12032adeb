/*
 * Keeps a ListPopupWindow's selection visible when its list reports an item selected.
 */
package app.support;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.ListPopupWindow;

public class PopupItemSelectedListener implements AdapterView.OnItemSelectedListener {

    public final ListPopupWindow popup;

    public PopupItemSelectedListener(ListPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onItemSelected(AdapterView<?> view, View v, int pos, long id) {
        // Position -1 means no selection and is ignored; otherwise the selection is unhidden only
        // when the popup's PopupList is present.
        if (pos != -1) {
            PopupList dropDownList = popup.d;
            if (dropDownList != null) {
                dropDownList.setListSelectionHidden(false);
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
