/*
 * On click, navigates through the adapter's navController to the chat-and-trace map destination,
 * with a Bundle holding the message's longitude and latitude.
 */
package com.briririo.Adapters;

import android.os.Bundle;
import android.view.View;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

import app.support.MessageModel;

public class ChatVrMaintenanceTraceClickListener implements View.OnClickListener {
    public final ChatVrRvAdapter adapter;
    public final MessageModel maintenance;

    public ChatVrMaintenanceTraceClickListener(ChatVrRvAdapter adapter, MessageModel maintenance) {
        this.adapter = adapter;
        this.maintenance = maintenance;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        // The mode value is "chat" here as well, so a click through this listener yields the same
        // bundle as the plain maintenance listener.
        bundle.putString("ServiceTraceOrChat","chat");
        bundle.putString("MentainanceLangtute", maintenance.getLongitude());
        bundle.putString("MentainanceLatutute", maintenance.getLatitude());
        adapter.navController.navigate(R.id.chatAndServiceTraceMapFragment, bundle, null);
    }
}
