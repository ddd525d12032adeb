/*
 * Click listener that passes its stored link and the adapter's host to a new LinkHandler on every
 * click, and keeps no other state.
 */
package com.briririo.Adapters;

import android.view.View;

import support.LinkHandler;

public class ChatVrLinkClickListener implements View.OnClickListener {
    public final ChatVrRvAdapter adapter;
    public final String link;

    public ChatVrLinkClickListener(ChatVrRvAdapter adapter, String link) {
        this.adapter = adapter;
        this.link = link;
    }

    @Override
    public void onClick(View v) {
        new LinkHandler().handle(adapter.host,link);
    }
}
