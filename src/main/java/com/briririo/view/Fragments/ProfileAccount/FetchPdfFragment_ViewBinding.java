/*
 * Binds FetchPdfFragment's PDF view, progress bar and name button by id, and unbind sets the three
 * fields back to null. None of these views gets a click listener, so unbind has nothing to detach.
 */
package com.briririo.view.Fragments.ProfileAccount;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.github.barteksc.pdfviewer.PDFView;

public class FetchPdfFragment_ViewBinding implements Unbinder {
    public FetchPdfFragment target;

    public FetchPdfFragment_ViewBinding(FetchPdfFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or has the wrong view type.
        target.showPdfWebView = Utils.findRequiredViewAsType(source, R.id.showPdfWebView, "field 'showPdfWebView'", PDFView.class);
        target.loadPdfProgressBar = Utils.findRequiredViewAsType(source, R.id.load_pdf_progress_bar, "field 'loadPdfProgressBar'", ProgressBar.class);
        target.abslutePdfTxt = Utils.findRequiredViewAsType(source, R.id.abslute_pdf_txt, "field 'abslutePdfTxt'", Button.class);

    }

    @Override
    public void unbind() {
        FetchPdfFragment target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.showPdfWebView = null;
        target.loadPdfProgressBar = null;
        target.abslutePdfTxt = null;


    }
}
