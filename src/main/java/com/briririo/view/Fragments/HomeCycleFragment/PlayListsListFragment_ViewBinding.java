/*
 * Assigns PlayListsListFragment's seven view fields from the inflated layout by id, and sets no
 * click listeners. unbind sets each field back to null. The constructor must run on the UI thread,
 * after the layout has been inflated.
 */
package com.briririo.view.Fragments.HomeCycleFragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

public class PlayListsListFragment_ViewBinding implements Unbinder {
  public PlayListsListFragment target;

  @UiThread
  public PlayListsListFragment_ViewBinding(PlayListsListFragment target, View source) {
    // Kept so that unbind can reach the fragment. Each lookup below throws if its id is missing
    // from the layout.
    this.target = target;

    target.courseName = Utils.findRequiredViewAsType(source, R.id.course_name, "field 'courseName'", TextView.class);
    target.fragmentCourcesListRv = Utils.findRequiredViewAsType(source, R.id.fragment_Cources_list_rv, "field 'fragmentCourcesListRv'", RecyclerView.class);
    target.loadMore = Utils.findRequiredViewAsType(source, R.id.load_more, "field 'loadMore'", RelativeLayout.class);
    target.errorTitle = Utils.findRequiredViewAsType(source, R.id.error_title, "field 'errorTitle'", TextView.class);
    target.errorSubView = Utils.findRequiredViewAsType(source, R.id.error_sub_view, "field 'errorSubView'", LinearLayout.class);
    target.noResultErrorTitle = Utils.findRequiredViewAsType(source, R.id.no_result_error_title, "field 'noResultErrorTitle'", TextView.class);
    target.fragmentCouecesListRefresh = Utils.findRequiredViewAsType(source, R.id.fragment_coueces_list_refresh, "field 'fragmentCouecesListRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayListsListFragment target = this.target;
    // The target is cleared first, so a second unbind fails here instead of silently clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.courseName = null;
    target.fragmentCourcesListRv = null;
    target.loadMore = null;
    target.errorTitle = null;
    target.errorSubView = null;
    target.noResultErrorTitle = null;
    target.fragmentCouecesListRefresh = null;
  }
}
