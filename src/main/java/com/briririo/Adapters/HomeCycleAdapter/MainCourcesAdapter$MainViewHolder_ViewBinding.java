/*
 * Fills a university row holder's name text and nested list by id, and nulls both on unbind. The
 * holder field is cleared first, so a second unbind throws IllegalStateException.
 */
package com.briririo.Adapters.HomeCycleAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

public class MainCourcesAdapter$MainViewHolder_ViewBinding implements Unbinder {
  public MainCourcesAdapter.MainViewHolder holder;

  @UiThread
  public MainCourcesAdapter$MainViewHolder_ViewBinding(MainCourcesAdapter.MainViewHolder holder,
      View source) {
    this.holder = holder;

    // findRequiredViewAsType throws if the layout lacks the id or the view has another type, and
    // the error names the quoted field.
    holder.courcesItemUniversityName = Utils.findRequiredViewAsType(source, R.id.cources_item_university_name, "field 'courcesItemUniversityName'", TextView.class);
    holder.mainCategoryCourseItemRv = Utils.findRequiredViewAsType(source, R.id.main_category_course_item_rv, "field 'mainCategoryCourseItemRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainCourcesAdapter.MainViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.courcesItemUniversityName = null;
    holder.mainCategoryCourseItemRv = null;
  }
}
