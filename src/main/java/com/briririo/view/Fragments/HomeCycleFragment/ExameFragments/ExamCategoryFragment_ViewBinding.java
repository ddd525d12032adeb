/*
 * Connects ExamCategoryFragment's annotated fields to the views of its inflated layout, looking
 * each one up by id and casting it to the field's type. Clicks on the start-quiz button and on the
 * winners icon are routed to the fragment's onClick. unbind may be called only once. It clears
 * every bound field and detaches both click listeners, so the fragment keeps no references to
 * destroyed views.
 */
package com.briririo.view.Fragments.HomeCycleFragment.ExameFragments;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

public class ExamCategoryFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  public ExamCategoryFragment target;

  /**
   * Kept only so unbind can remove the click listener from the start-quiz button.
   */
  public View startQuizView;

  /**
   * Kept for the same reason, for the winners icon.
   */
  public View winnerNotificationView;

  @UiThread
  public ExamCategoryFragment_ViewBinding(final ExamCategoryFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the quoted field if the id is missing or has another
    // view type, so the layout and the fields must stay in step.
    target.toolBarItem = Utils.findRequiredViewAsType(source, R.id.tool_bar_item, "field 'toolBarItem'", FrameLayout.class);
    target.fragmentExamItemCategoryRv = Utils.findRequiredViewAsType(source, R.id.fragment_exam_item_category_rv, "field 'fragmentExamItemCategoryRv'", RecyclerView.class);
    target.loadMore = Utils.findRequiredViewAsType(source, R.id.load_more, "field 'loadMore'", RelativeLayout.class);
    target.errorTitle = Utils.findRequiredViewAsType(source, R.id.error_title, "field 'errorTitle'", TextView.class);
    target.errorSubView = Utils.findRequiredViewAsType(source, R.id.error_sub_view, "field 'errorSubView'", LinearLayout.class);
    target.noResultErrorTitle = Utils.findRequiredViewAsType(source, R.id.no_result_error_title, "field 'noResultErrorTitle'", TextView.class);
    target.fragmentLiveVideoRefresh = Utils.findRequiredViewAsType(source, R.id.fragment_live_video_refresh, "field 'fragmentLiveVideoRefresh'", SwipeRefreshLayout.class);
    target.showCounter = Utils.findRequiredViewAsType(source, R.id.show_counter, "field 'showCounter'", TextView.class);
    // Clickable views are found first as plain View and then cast, so the same reference can take
    // the listener and be kept for unbind.
    view = Utils.findRequiredView(source, R.id.fragment_exame_category_start_quiz, "field 'fragmentExameCategoryStartQuiz' and method 'onClick'");
    target.fragmentExameCategoryStartQuiz = Utils.castView(view, R.id.fragment_exame_category_start_quiz, "field 'fragmentExameCategoryStartQuiz'", Button.class);
    startQuizView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding to the fragment's
    // onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.counterShap = Utils.findRequiredViewAsType(source, R.id.counter_shap, "field 'counterShap'", FrameLayout.class);
    target.counterContainer = Utils.findRequiredViewAsType(source, R.id.counter_container, "field 'counterContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fragment_all_winner_notification_btn, "field 'fragmentAllWinnerNotificationBtn' and method 'onClick'");
    target.fragmentAllWinnerNotificationBtn = Utils.castView(view, R.id.fragment_all_winner_notification_btn, "field 'fragmentAllWinnerNotificationBtn'", ImageView.class);
    winnerNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamCategoryFragment target = this.target;
    // Clearing target first makes any later call fail this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views held by the fragment; any use of them afterwards
    // throws NullPointerException.
    target.toolBarItem = null;
    target.fragmentExamItemCategoryRv = null;
    target.loadMore = null;
    target.errorTitle = null;
    target.errorSubView = null;
    target.noResultErrorTitle = null;
    target.fragmentLiveVideoRefresh = null;
    target.showCounter = null;
    target.fragmentExameCategoryStartQuiz = null;
    target.counterShap = null;
    target.counterContainer = null;
    target.fragmentAllWinnerNotificationBtn = null;

    // Listeners are removed before the saved views are dropped, so the buttons no longer refer
    // back to the fragment.
    startQuizView.setOnClickListener(null);
    startQuizView = null;
    winnerNotificationView.setOnClickListener(null);
    winnerNotificationView = null;
  }
}
