// Stand-in for the IM SDK com.xinbida.wukongim, written from the app's callers.
package com.xinbida.wukongim.entity;

import java.util.List;

/** What the server held for this client while it was offline. */
public class WKSyncChat {
    public List<WKMsg> msgs;
}
