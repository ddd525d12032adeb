/*
 * Opens the link of one book row when it is tapped. onClick reads the URL of the book at the
 * position captured at bind time from the adapter's list, then passes it with the adapter's
 * activityCallback to AppUtils.openInChrome.
 */
package com.briririo.Adapters.HomeCycleAdapter;

import android.view.View;

import com.briririo.utils.AppUtils;

public class AllBooksItemClickListener implements View.OnClickListener {
    public final AllBooksAdapter adapter;
    public final int position;

    public AllBooksItemClickListener(AllBooksAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        try {
            String extractedUrl = adapter.books.get(position).getUrl();
            AppUtils.openInChrome(adapter.activityCallback, extractedUrl);
        } catch (Exception e) {
            // failures to open the link are ignored
        }
    }
}
