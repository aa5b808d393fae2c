package com.chat.uikit.user.security;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.chat.base.endpoint.EndpointManager;

/**
 * Network state changes (registered by NetWorkStateManager): once the device is online again,
 * "net_connected" tells the screens waiting for the network.
 */
public class NetWorkReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            EndpointManager.getInstance().invoke("net_connected", null);
        }
    }
}
