/*
 * Holds one process-wide NetWorkReceiver. An activity registers it with init for Wi-Fi state,
 * network state and connectivity broadcasts, and removes it with unbind.
 */
package com.chat.uikit.user.security;

import android.app.Activity;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

/**
 * 网络状态管理
 */
public class NetWorkStateManager {

    private NetWorkReceiver netWorkReceiver;
    private NetWorkStateManager() {
    }

    /**
     * The instance is built when InstanceHolder is first loaded, and JVM class initialization runs
     * that only once, even with concurrent callers.
     */
    public static NetWorkStateManager getInstance() {
        return InstanceHolder.manager;
    }

    public void init(Activity context) {
        netWorkReceiver = new NetWorkReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(netWorkReceiver, filter);
    }

    public void unbind(Activity context) {
        // Without an earlier init there is no receiver to unregister, so the call does nothing.
        if (netWorkReceiver != null) {
            context.unregisterReceiver(netWorkReceiver);
        }
    }


    public static class InstanceHolder {
        static final NetWorkStateManager manager = new NetWorkStateManager();

        private InstanceHolder() {
        }
    }
}
