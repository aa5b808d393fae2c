// Stand-in for the IM SDK com.xinbida.wukongim, written from the app's callers.
package com.xinbida.wukongim.manager;

import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.interfaces.IGetSocketIpAndPortListener;

public class ConnectionManager extends BaseManager {
    /** The app's source of the IM server address. */
    public interface IRequestIP {
        void onRequestIP(IGetSocketIpAndPortListener back);
    }

    private IRequestIP requestIP;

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

    /** Asks the app for the address; connects once it answers, if the same user is still signed in. The in-JVM server is reached at any address. */
    public static void b(ConnectionManager manager, IRequestIP requestIP, String uid) {
        requestIP.onRequestIP((ip, port) -> {
            if (uid.equals(manager.im.getUid())) manager.im.getConnection().connect();
        });
    }
}
