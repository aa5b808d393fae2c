// Stand-in for the IM SDK com.xinbida.wukongim, written from the app's callers.
package com.xinbida.wukongim.interfaces;

public interface IGetSocketIpAndPortListener {
    void onGetSocketIpAndPort(String ip, int port);
}
