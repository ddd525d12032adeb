/*
 * Connects a PdfViewHolder to the three views of its category row and later disconnects them. The
 * constructor finds each view by id in the source view and stores it, cast to the right type, in
 * the holder's field. unbind clears the holder reference and those fields, and can be called once
 * per binding.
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

public class AllPdfCategoryAdapter$PdfViewHolder_ViewBinding implements Unbinder {
  public AllPdfCategoryAdapter.PdfViewHolder target;

  @UiThread
  public AllPdfCategoryAdapter$PdfViewHolder_ViewBinding(AllPdfCategoryAdapter.PdfViewHolder target,
      View source) {
    this.target = target;

    // If the id is absent from source or the view has another type, this throws, and the quoted
    // field name appears in the error message.
    target.pdfItemCategoryNotify = Utils.findRequiredViewAsType(source, R.id.pdf_item_category_notify, "field 'pdfItemCategoryNotify'", TextView.class);
    target.pdfCategoryMorebtu = Utils.findRequiredViewAsType(source, R.id.pdf_category_morebtu, "field 'pdfCategoryMorebtu'", ImageView.class);
    target.pdfFileItem = Utils.findRequiredViewAsType(source, R.id.pdf_file_item, "field 'pdfFileItem'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllPdfCategoryAdapter.PdfViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdfItemCategoryNotify = null;
    target.pdfCategoryMorebtu = null;
    target.pdfFileItem = null;
  }
}
