/*
 * Binds QuizCategoryFragment's views from an inflated tree and wires its back arrow. The
 * constructor looks up each required view by id, casts it and stores it on the fragment. It also
 * sets a debouncing listener on the back arrow that calls the fragment's no-argument onClick.
 * unbind clears those fields, detaches the listener, and throws if it is called a second time.
 */
package com.briririo.view.Fragments.HomeCycleFragment.ExameFragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

public class QuizCategoryFragment_ViewBinding implements Unbinder {
  /**
   * The fragment receiving the views. unbind nulls it to mark this binding as spent.
   */
  public QuizCategoryFragment target;

  /**
   * Held separately so unbind can still remove the listener after the fragment's field has been
   * set to null.
   */
  public View backButtonView;

  public QuizCategoryFragment_ViewBinding(final QuizCategoryFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing from source or the view has another type, so the
    // layout must contain all of these ids.
    target.toolBarItem = Utils.findRequiredViewAsType(source, R.id.tool_bar_item, "field 'toolBarItem'", FrameLayout.class);
    target.fragmentQuizItemCategoryRv = Utils.findRequiredViewAsType(source, R.id.fragment_quiz_item_category_rv, "field 'fragmentQuizItemCategoryRv'", RecyclerView.class);
    target.loadMore = Utils.findRequiredViewAsType(source, R.id.load_more, "field 'loadMore'", RelativeLayout.class);
    target.errorTitle = Utils.findRequiredViewAsType(source, R.id.error_title, "field 'errorTitle'", TextView.class);
    target.errorSubView = Utils.findRequiredViewAsType(source, R.id.error_sub_view, "field 'errorSubView'", LinearLayout.class);
    target.noResultErrorTitle = Utils.findRequiredViewAsType(source, R.id.no_result_error_title, "field 'noResultErrorTitle'", TextView.class);
    target.fragmentLiveVideoRefresh = Utils.findRequiredViewAsType(source, R.id.fragment_live_video_refresh, "field 'fragmentLiveVideoRefresh'", SwipeRefreshLayout.class);
    // The view is looked up once, then cast into the field and given the click listener.
    view = Utils.findRequiredView(source, R.id.fragment_all_quiz_back_btn, "field 'fragmentAllQuizBackBtn' and method 'onClick'");
    target.fragmentAllQuizBackBtn = Utils.castView(view, R.id.fragment_all_quiz_back_btn, "field 'fragmentAllQuizBackBtn'", ImageView.class);
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The fragment's onClick takes no argument, so the clicked view is not passed on; there is
        // only one source to handle.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    QuizCategoryFragment target = this.target;
    // A repeated unbind throws instead of clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBarItem = null;
    target.fragmentQuizItemCategoryRv = null;
    target.loadMore = null;
    target.errorTitle = null;
    target.errorSubView = null;
    target.noResultErrorTitle = null;
    target.fragmentLiveVideoRefresh = null;
    target.fragmentAllQuizBackBtn = null;

    // Removing the listener releases the anonymous class's reference to the fragment.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
