/*
 * Opens the PDF list of the tapped category by navigating to allPdfListFragment with the
 * category's id, name and row position in a Bundle.
 */
package com.briririo.Adapters.UserProfileAdapter;

import android.os.Bundle;
import android.view.View;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

public class PdfCategoryClickListener implements View.OnClickListener {
    public final AllPdfCategoryAdapter adapter;
    public final int position;

    public PdfCategoryClickListener(AllPdfCategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        // The destination can only find these values under the exact keys used here, so renaming a
        // key breaks any reader that uses the old name.
        bundle.putInt("pdfCategoryId", adapter.categories.get(position).getId());
        bundle.putString("NameOfCategoryPdf", adapter.categories.get(position).getName());
        bundle.putInt("position", position);
        adapter.navController.navigate(R.id.allPdfListFragment, bundle, null);
    }
}
