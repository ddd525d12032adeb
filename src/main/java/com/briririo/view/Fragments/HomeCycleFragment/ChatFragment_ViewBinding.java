/*
 * Binds a chat fragment's fields to views in its inflated layout and sends clicks on the add-photo
 * and send buttons to its onClick(View). The constructor runs once on the UI thread after the
 * layout is inflated. unbind undoes it exactly once: it clears every bound field and removes both
 * click listeners.
 */
package com.briririo.view.Fragments.HomeCycleFragment;

import android.view.View;
import android.widget.EditText;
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

public class ChatFragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind can detect a second call; the first unbind sets it to null.
   */
  public ChatFragment target;

  /**
   * Kept separately from the target's field because unbind nulls that field before it removes this
   * view's listener.
   */
  public View viewAddPhotoBtn;

  public View viewSendBtn;

  @UiThread
  public ChatFragment_ViewBinding(final ChatFragment target, View source) {
    this.target = target;

    View view;
    // ButterKnife throws an IllegalStateException that names the field if the id is absent from
    // the layout or the view has another type. A layout change therefore fails at bind time, not
    // at first use.
    target.fragmentChatRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_chat_recycler_view, "field 'fragmentChatRecyclerView'", RecyclerView.class);
    target.loadMore = Utils.findRequiredViewAsType(source, R.id.load_more, "field 'loadMore'", RelativeLayout.class);
    target.errorTitle = Utils.findRequiredViewAsType(source, R.id.error_title, "field 'errorTitle'", TextView.class);
    target.errorSubView = Utils.findRequiredViewAsType(source, R.id.error_sub_view, "field 'errorSubView'", LinearLayout.class);
    target.noResultErrorTitle = Utils.findRequiredViewAsType(source, R.id.no_result_error_title, "field 'noResultErrorTitle'", TextView.class);
    target.fragmentChatSrRefresh = Utils.findRequiredViewAsType(source, R.id.fragment_chat_sr_refresh, "field 'fragmentChatSrRefresh'", SwipeRefreshLayout.class);
    target.fragmentChatMessageEdtx = Utils.findRequiredViewAsType(source, R.id.fragment_chat_message_edtx, "field 'fragmentChatMessageEdtx'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fragment_chat_add_photo_btn, "field 'fragmentChatAddPhotoBtn' and method 'onClick'");
    target.fragmentChatAddPhotoBtn = Utils.castView(view, R.id.fragment_chat_add_photo_btn, "field 'fragmentChatAddPhotoBtn'", ImageView.class);
    viewAddPhotoBtn = view;
    // Both buttons call the same onClick(View), which must tell them apart by view id. The
    // debouncing listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_chat_send_btn, "field 'fragmentChatSendBtn' and method 'onClick'");
    target.fragmentChatSendBtn = Utils.castView(view, R.id.fragment_chat_send_btn, "field 'fragmentChatSendBtn'", ImageView.class);
    viewSendBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.message2 = Utils.findRequiredViewAsType(source, R.id.message2, "field 'message2'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatFragment target = this.target;
    // A second unbind fails here instead of touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentChatRecyclerView = null;
    target.loadMore = null;
    target.errorTitle = null;
    target.errorSubView = null;
    target.noResultErrorTitle = null;
    target.fragmentChatSrRefresh = null;
    target.fragmentChatMessageEdtx = null;
    target.fragmentChatAddPhotoBtn = null;
    target.fragmentChatSendBtn = null;
    target.message2 = null;

    // Listeners are removed through the retained references because the target fields were nulled
    // just above.
    viewAddPhotoBtn.setOnClickListener(null);
    viewAddPhotoBtn = null;
    viewSendBtn.setOnClickListener(null);
    viewSendBtn = null;
  }
}
