/*
 * Binds an ExameViewHolder's title TextView and card to the views in a category row. unbind nulls
 * both fields and the target, so a second unbind throws IllegalStateException.
 */
package com.briririo.Adapters.ExamAdapters;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

public class ExameCategoryAdapter$ExameViewHolder_ViewBinding implements Unbinder {
    public ExameCategoryAdapter.ExameViewHolder target;

    public ExameCategoryAdapter$ExameViewHolder_ViewBinding(ExameCategoryAdapter.ExameViewHolder target, View source) {
        this.target = target;

        // The lookup throws if the id is missing from source or the view is not the requested
        // type.
        target.exameItemCategoryNotify = Utils.findRequiredViewAsType(source, R.id.exame_item_category_notify, "field 'exameItemCategoryNotify'", TextView.class);
        target.exameFileItem = Utils.findRequiredViewAsType(source, R.id.exame_file_item, "field 'exameFileItem'", CardView.class);
    }

    @Override
    public void unbind() {
        ExameCategoryAdapter.ExameViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.exameItemCategoryNotify = null;
        target.exameFileItem = null;
    }
}
