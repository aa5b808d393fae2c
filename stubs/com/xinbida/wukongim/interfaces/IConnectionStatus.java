// Stand-in for the IM SDK com.xinbida.wukongim, written from the app's callers.
package com.xinbida.wukongim.interfaces;

/** The link to the IM server changed state (WKConnection.ONLINE, OFFLINE, KICKED, NO_NETWORK). */
public interface IConnectionStatus {
    void onStatus(int status, String reason);
}
