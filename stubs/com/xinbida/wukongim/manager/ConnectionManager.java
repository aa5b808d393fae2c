// Stand-in for the IM SDK com.xinbida.wukongim, written from the app's callers.
package com.xinbida.wukongim.manager;

import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.interfaces.IConnectionStatus;
import com.xinbida.wukongim.interfaces.IGetSocketIpAndPortListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class ConnectionManager extends BaseManager {
    /** The app's source of the IM server address. */
    public interface IRequestIP {
        void onRequestIP(IGetSocketIpAndPortListener back);
    }

    private IRequestIP requestIP;
    private final Map<String, IConnectionStatus> statusListeners = new LinkedHashMap<>();

    public ConnectionManager(WKIM im) {
        super(im);
    }

    public void setRequestIP(IRequestIP requestIP) {
        this.requestIP = requestIP;
    }

    public void connection() {
        String uid = im.getUid();
        if (uid == null || uid.isEmpty()) return;
        if (requestIP == null) im.getConnection().connect();
        else runOnMainThread(() -> b(this, requestIP, uid));
    }

    public void disconnect() {
        im.getConnection().disconnect();
    }

    public synchronized void addOnConnectionStatusListener(String key, IConnectionStatus listener) {
        statusListeners.put(key, listener);
    }

    /** Every status listener hears of the change, on the main thread. */
    public void notifyStatus(int status, String reason) {
        ArrayList<IConnectionStatus> all;
        synchronized (this) {
            all = new ArrayList<>(statusListeners.values());
        }
        runOnMainThread(() -> {
            for (IConnectionStatus listener : all) listener.onStatus(status, reason);
        });
    }

    /** Asks the app for the address; connects once it answers, if the same user is still signed in. The in-JVM server is reached at any address. */
    public static void b(ConnectionManager manager, IRequestIP requestIP, String uid) {
        requestIP.onRequestIP((ip, port) -> {
            if (uid.equals(manager.im.getUid())) manager.im.getConnection().connect();
        });
    }
}
