/*
 * On click, opens the chat-and-trace map destination through the adapter's navController. It
 * passes the message's coordinates in a Bundle with the mode key set to "chat".
 */
package com.briririo.Adapters;

import android.os.Bundle;
import android.view.View;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;

import app.support.MessageModel;

public class ChatVrMaintenanceClickListener implements View.OnClickListener {
    public final ChatVrRvAdapter adapter;
    public final MessageModel maintenance;

    public ChatVrMaintenanceClickListener(ChatVrRvAdapter adapter, MessageModel maintenance) {
        this.adapter = adapter;
        this.maintenance = maintenance;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("ServiceTraceOrChat","chat");
        // Longitude goes under the key spelled "MentainanceLangtute" and latitude under
        // "MentainanceLatutute", so whatever reads the bundle needs these exact spellings.
        bundle.putString("MentainanceLangtute", maintenance.getLongitude());
        bundle.putString("MentainanceLatutute", maintenance.getLatitude());
        adapter. navController.navigate(R.id.chatAndServiceTraceMapFragment, bundle, null);
    }
}
