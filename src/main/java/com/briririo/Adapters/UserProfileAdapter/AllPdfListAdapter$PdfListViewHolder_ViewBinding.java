/*
 * Attaches a PdfListViewHolder's five row views to its fields and later detaches them. Each view
 * is found by id in the source view and stored with its expected type. unbind clears the holder
 * reference first, so a second call throws IllegalStateException and each binding is released only
 * once.
 */
package com.briririo.Adapters.UserProfileAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

public class AllPdfListAdapter$PdfListViewHolder_ViewBinding implements Unbinder {
  public AllPdfListAdapter.PdfListViewHolder target;

  @UiThread
  public AllPdfListAdapter$PdfListViewHolder_ViewBinding(AllPdfListAdapter.PdfListViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if its id is missing or the view has a different type,
    // so the row layout must contain all five ids.
    target.pdfItemMorebtu = Utils.findRequiredViewAsType(source, R.id.pdf_item_morebtu, "field 'pdfItemMorebtu'", ImageView.class);
    target.Lock = Utils.findRequiredViewAsType(source, R.id.Lock, "field 'Lock'", ImageView.class);
    target.pdfItemName = Utils.findRequiredViewAsType(source, R.id.pdf_item_name, "field 'pdfItemName'", TextView.class);
    target.pdfItemPrice = Utils.findRequiredViewAsType(source, R.id.pdf_item_price, "field 'pdfItemPrice'", TextView.class);
    target.pdfFileItem = Utils.findRequiredViewAsType(source, R.id.pdf_file_item, "field 'pdfFileItem'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllPdfListAdapter.PdfListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdfItemMorebtu = null;
    target.Lock = null;
    target.pdfItemName = null;
    target.pdfItemPrice = null;
    target.pdfFileItem = null;
  }
}
