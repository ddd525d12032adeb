/*
 * Click listener that passes its stored link and the adapter's host to a new LinkHandler on each
 * click, the same call the plain link listener makes.
 */
package com.briririo.Adapters;

import android.view.View;

import support.LinkHandler;

public class ChatVrLinkCopyClickListener implements View.OnClickListener {
    public final ChatVrRvAdapter adapter;
    public final String link;

    public ChatVrLinkCopyClickListener(ChatVrRvAdapter adapter, String link) {
        this.adapter = adapter;
        this.link = link;
    }

    @Override
    public void onClick(View v) {
        new LinkHandler().handle(adapter.host,link);
    }
}
