// Stand-in for the IM SDK com.xinbida.wukongim, written from the app's callers.
package com.xinbida.wukongim.message.timer;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.xinbida.wukongim.message.WKConnection;

/** Every few seconds while the app wants to be connected: drops the link when the network is gone, reconnects when it is back. */
public class NetworkChecker {
    private static final long INTERVAL = 5_000;
    private final WKConnection connection;
    private final Runnable tick = () -> a(this);
    private Handler handler;

    public NetworkChecker(WKConnection connection) {
        this.connection = connection;
    }

    public synchronized void start() {
        if (handler == null) handler = new Handler(Looper.getMainLooper());
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, INTERVAL);
    }

    public synchronized void stop() {
        if (handler != null) handler.removeCallbacks(tick);
    }

    public static void a(NetworkChecker checker) {
        WKConnection c = checker.connection;
        if (!c.wanted || c.status == WKConnection.KICKED) return;
        boolean up = checker.networkUp();
        if (!up && c.status == WKConnection.ONLINE) c.drop(WKConnection.NO_NETWORK);
        else if (up && c.status != WKConnection.ONLINE) c.connect();
        checker.start();
    }

    private boolean networkUp() {
        Context context = connection.getIM().getContext();
        if (context == null) return true;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
