// Stand-in for the IM SDK com.xinbida.wukongim, written from the app's callers.
package com.xinbida.wukongim.message.timer;

import android.os.Handler;
import android.os.Looper;

import com.xinbida.wukongim.message.WKConnection;

/** Pings the server every minute while connected; a client that lost its place (same uid connected elsewhere) is kicked. */
public class HeartbeatManager {
    private static final long INTERVAL = 60_000;
    private final WKConnection connection;
    private final Runnable tick = () -> a(this);
    private Handler handler;

    public HeartbeatManager(WKConnection connection) {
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

    public static void a(HeartbeatManager manager) {
        if (manager.connection.status != WKConnection.ONLINE) return;
        if (manager.connection.ping()) manager.start();
        else manager.connection.drop(WKConnection.KICKED);
    }
}
