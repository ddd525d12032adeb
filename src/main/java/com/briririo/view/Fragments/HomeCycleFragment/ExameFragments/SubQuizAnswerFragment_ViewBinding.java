/*
 * Binds SubQuizAnswerFragment's views from an inflated tree without attaching any click handlers.
 * The constructor finds each required view by id, checks its type and assigns it to the fragment,
 * and unbind sets those fields back to null. Because there are no listeners, unbind only needs to
 * clear fields and mark itself as spent.
 */
package com.briririo.view.Fragments.HomeCycleFragment.ExameFragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

public class SubQuizAnswerFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views. unbind nulls it, and a null value means the bindings are
   * already cleared.
   */
  public SubQuizAnswerFragment target;

  public SubQuizAnswerFragment_ViewBinding(SubQuizAnswerFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or the view is of another class, so the
    // layout must contain all eight ids.
    target.subFragmentTitle = Utils.findRequiredViewAsType(source, R.id.sub_fragment_title, "field 'subFragmentTitle'", TextView.class);
    target.fragmentSubQuizAnswerBackBtn = Utils.findRequiredViewAsType(source, R.id.fragment_sub_quiz_answer_back_btn, "field 'fragmentSubQuizAnswerBackBtn'", ImageView.class);
    target.fragmentSubQuizAnswerItemRv = Utils.findRequiredViewAsType(source, R.id.fragment_sub_quiz_answer_item_rv, "field 'fragmentSubQuizAnswerItemRv'", RecyclerView.class);
    target.loadMore = Utils.findRequiredViewAsType(source, R.id.load_more, "field 'loadMore'", RelativeLayout.class);
    target.errorTitle = Utils.findRequiredViewAsType(source, R.id.error_title, "field 'errorTitle'", TextView.class);
    target.errorSubView = Utils.findRequiredViewAsType(source, R.id.error_sub_view, "field 'errorSubView'", LinearLayout.class);
    target.noResultErrorTitle = Utils.findRequiredViewAsType(source, R.id.no_result_error_title, "field 'noResultErrorTitle'", TextView.class);
    target.fragmentLiveVideoRefresh = Utils.findRequiredViewAsType(source, R.id.fragment_live_video_refresh, "field 'fragmentLiveVideoRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SubQuizAnswerFragment target = this.target;
    // A second unbind throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so the spent state is recorded first.
    this.target = null;

    target.subFragmentTitle = null;
    target.fragmentSubQuizAnswerBackBtn = null;
    target.fragmentSubQuizAnswerItemRv = null;
    target.loadMore = null;
    target.errorTitle = null;
    target.errorSubView = null;
    target.noResultErrorTitle = null;
    target.fragmentLiveVideoRefresh = null;
  }
}
