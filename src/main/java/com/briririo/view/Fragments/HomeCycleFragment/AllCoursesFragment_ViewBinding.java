/*
 * Wires an AllCoursesFragment to its views. The constructor looks up each required view by id in
 * the source hierarchy, casts it to the field's type and stores it in the fragment, and gives two
 * views debounced click listeners that call the fragment's onClick methods. Both clickable views
 * are also kept in this object, so unbind can detach their listeners later. unbind must run at
 * most once, after the constructor, and it clears every field the constructor set.
 */
package com.briririo.view.Fragments.HomeCycleFragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class AllCoursesFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  public AllCoursesFragment target;

  public View activityHomeChatFloatBtnView;

  public View visitAdBtnView;

  public AllCoursesFragment_ViewBinding(AllCoursesFragment target, View source) {
    this.target = target;

    target.fragmentAllCourcesRv = Utils.findRequiredViewAsType(source, R.id.fragment_All_Cources_rv, "field 'fragmentAllCourcesRv'", RecyclerView.class);
    target.loadMore = Utils.findRequiredViewAsType(source, R.id.load_more, "field 'loadMore'", RelativeLayout.class);
    target.errorTitle = Utils.findRequiredViewAsType(source, R.id.error_title, "field 'errorTitle'", TextView.class);
    target.errorSubView = Utils.findRequiredViewAsType(source, R.id.error_sub_view, "field 'errorSubView'", LinearLayout.class);
    target.noResultErrorTitle = Utils.findRequiredViewAsType(source, R.id.no_result_error_title, "field 'noResultErrorTitle'", TextView.class);
    target.fragmentAllCourcesRefresh = Utils.findRequiredViewAsType(source, R.id.fragment_All_Cources_refresh, "field 'fragmentAllCourcesRefresh'", SwipeRefreshLayout.class);
    View view;
    // The chat button is first looked up as a plain View, so the same instance can be cast into
    // the fragment field and also be given a click listener.
    view = Utils.findRequiredView(source, R.id.activity_home_chat_float_btn, "field 'activityHomeChatFloatBtn', method 'onClick', and method 'onClick'");
    target.activityHomeChatFloatBtn = Utils.castView(view, R.id.activity_home_chat_float_btn, "field 'activityHomeChatFloatBtn'", FloatingActionButton.class);
    activityHomeChatFloatBtnView = view;
    // A tap calls the no-argument onClick and then onClick(View) on the target, in that order,
    // through the library's debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
        target.onClick(p0);
      }
    });
    target.cardCustomAdCardItem = Utils.findRequiredViewAsType(source, R.id.card_custom_ad_card_item, "field 'cardCustomAdCardItem'", CardView.class);
    // The visit-ad button is looked up only to attach a listener, so no fragment field holds it.
    view = Utils.findRequiredView(source, R.id.custom_ad_visit_ad_btn, "method 'onClick'");
    visitAdBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AllCoursesFragment target = this.target;
    // Copying the field to a local first lets the rest of the method use the fragment after the
    // field is cleared, and a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentAllCourcesRv = null;
    target.loadMore = null;
    target.errorTitle = null;
    target.errorSubView = null;
    target.noResultErrorTitle = null;
    target.fragmentAllCourcesRefresh = null;
    target.activityHomeChatFloatBtn = null;
    target.cardCustomAdCardItem = null;

    // Removing the listeners drops the anonymous classes, which hold the target, from views that
    // may outlive this binding.
    activityHomeChatFloatBtnView.setOnClickListener(null);
    activityHomeChatFloatBtnView = null;
    visitAdBtnView.setOnClickListener(null);
    visitAdBtnView = null;
  }
}
