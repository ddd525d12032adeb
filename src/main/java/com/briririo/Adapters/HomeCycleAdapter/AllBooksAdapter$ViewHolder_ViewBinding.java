/*
 * Binds the four views of a book card to the fields of an AllBooksAdapter.ViewHolder by resource
 * id, and clears them again on unbind. The constructor looks each view up under the given root
 * view and throws if one is absent or of another type; unbind can then be called once.
 */
package com.briririo.Adapters.HomeCycleAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

public class AllBooksAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which uses its null state to tell a first call from a repeated one.
   */
  public AllBooksAdapter.ViewHolder target;

  public AllBooksAdapter$ViewHolder_ViewBinding(AllBooksAdapter.ViewHolder target, View source) {
    this.target = target;

    target.cardviewBookItemItemServiceImg = Utils.findRequiredViewAsType(source, R.id.cardview_book_item_item_service_img, "field 'cardviewBookItemItemServiceImg'", ImageView.class);
    target.cardviewBookItemItemDserviceNameTv = Utils.findRequiredViewAsType(source, R.id.cardview_book_item_item_dservice_name_tv, "field 'cardviewBookItemItemDserviceNameTv'", TextView.class);
    target.cardviewBookItemItemDescriptionTv = Utils.findRequiredViewAsType(source, R.id.cardview_book_item_item_description_tv, "field 'cardviewBookItemItemDescriptionTv'", TextView.class);
    target.cardviewLayout = Utils.findRequiredViewAsType(source, R.id.cardview_layout, "field 'cardviewLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AllBooksAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding is cleared at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target before the field resets keeps that check valid even if a reset below were to
    // fail.
    this.target = null;

    target.cardviewBookItemItemServiceImg = null;
    target.cardviewBookItemItemDserviceNameTv = null;
    target.cardviewBookItemItemDescriptionTv = null;
    target.cardviewLayout = null;
  }
}
