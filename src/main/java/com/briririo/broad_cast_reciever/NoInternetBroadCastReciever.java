/*
 * Shows a short "no connection" toast only for broadcasts whose action is "no internet"; a null
 * action or any other action is ignored.
 */
package com.briririo.broad_cast_reciever;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

public class NoInternetBroadCastReciever extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if("no internet".equals(intent.getAction())){
            Toast.makeText(context, "no connection", Toast.LENGTH_SHORT).show();

        }
    }
}
