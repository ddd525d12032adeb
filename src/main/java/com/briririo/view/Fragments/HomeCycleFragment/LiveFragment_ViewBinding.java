/*
 * Connects LiveFragment's view fields to the inflated layout by id, and sends clicks on the
 * add-video image and the chat button to target.onClick through DebouncingOnClickListener. unbind
 * undoes this by clearing the fields and removing both listeners. The constructor must run on the
 * UI thread, after the layout has been inflated.
 */
package com.briririo.view.Fragments.HomeCycleFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class LiveFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind throws.
   */
  public LiveFragment target;

  /**
   * These two views are kept only so that unbind can remove their click listeners.
   */
  public View addNewVideoLiveView;

  public View chatFloatBtnView;

  @UiThread
  public LiveFragment_ViewBinding(final LiveFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not in the layout; the text names the field and method for the error
    // message.
    view = Utils.findRequiredView(source, R.id.fragment_live_add_new_videolive, "field 'fragmentLiveAddNewVideolive' and method 'onClick'");
    target.fragmentLiveAddNewVideolive = Utils.castView(view, R.id.fragment_live_add_new_videolive, "field 'fragmentLiveAddNewVideolive'", ImageView.class);
    addNewVideoLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The remaining views have no listener and are only looked up and cast by id.
    target.fragmentLiveVideosRv = Utils.findRequiredViewAsType(source, R.id.fragment_live_videos_rv, "field 'fragmentLiveVideosRv'", RecyclerView.class);
    target.loadMore = Utils.findRequiredViewAsType(source, R.id.load_more, "field 'loadMore'", RelativeLayout.class);
    target.errorTitle = Utils.findRequiredViewAsType(source, R.id.error_title, "field 'errorTitle'", TextView.class);
    target.noResultErrorTitle = Utils.findRequiredViewAsType(source, R.id.no_result_error_title, "field 'noResultErrorTitle'", TextView.class);
    target.errorSubView = Utils.findRequiredViewAsType(source, R.id.error_sub_view, "field 'errorSubView'", LinearLayout.class);
    target.fragmentLiveVideoRefresh = Utils.findRequiredViewAsType(source, R.id.fragment_live_video_refresh, "field 'fragmentLiveVideoRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_home_chat_float_btn, "field 'activityHomeChatFloatBtn' and method 'onClick'");
    target.activityHomeChatFloatBtn = Utils.castView(view, R.id.activity_home_chat_float_btn, "field 'activityHomeChatFloatBtn'", FloatingActionButton.class);
    chatFloatBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Clearing the fields stops the fragment from holding views after its view is gone; the target
   * is cleared first so a repeated call fails at once.
   */
  @Override
  public void unbind() {
    LiveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentLiveAddNewVideolive = null;
    target.fragmentLiveVideosRv = null;
    target.loadMore = null;
    target.errorTitle = null;
    target.noResultErrorTitle = null;
    target.errorSubView = null;
    target.fragmentLiveVideoRefresh = null;
    target.activityHomeChatFloatBtn = null;

    addNewVideoLiveView.setOnClickListener(null);
    addNewVideoLiveView = null;
    chatFloatBtnView.setOnClickListener(null);
    chatFloatBtnView = null;
  }
}
