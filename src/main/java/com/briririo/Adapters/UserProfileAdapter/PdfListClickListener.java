/*
 * Handles a tap on a PDF row. Items that are neither free nor paid get a premium notice that
 * cannot be cancelled; every other item opens fetchPdfFragment with the item's URL.
 */
package com.briririo.Adapters.UserProfileAdapter;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

import support.PremiumPdfCancelListener;
import support.PremiumPdfOkListener;

public class PdfListClickListener implements View.OnClickListener {
    public final AllPdfListAdapter adapter;
    public final int position;

    public PdfListClickListener(AllPdfListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Either flag alone is enough to open the file; only an item with both flags false is held
        // back.
        if (!adapter.items.get(position).isFree() && !adapter.items.get(position).isPaid()) {
            // With setCancelable(false), back or an outside tap will not close the notice, so the
            // user leaves through the OK or Cancel listener.
            new AlertDialog.Builder(adapter.activity)
                    .setTitle(R.string.premuium_pdf)
                    .setCancelable(false)
                    .setPositiveButton(R.string.ok, new PremiumPdfOkListener(adapter))
                    .setNegativeButton(R.string.cancel, new PremiumPdfCancelListener(adapter))
                    .show();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("pdfUrl", adapter.items.get(position).getUrl());
            adapter.navController.navigate(R.id.fetchPdfFragment, bundle, null);
        }
    }
}
