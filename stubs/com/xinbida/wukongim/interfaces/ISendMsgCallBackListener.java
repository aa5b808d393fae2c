// Stand-in for the IM SDK com.xinbida.wukongim, written from the app's callers.
package com.xinbida.wukongim.interfaces;

import com.xinbida.wukongim.entity.WKMsg;

/** A message of this client, stored and about to be sent. */
public interface ISendMsgCallBackListener {
    void onInsertMsg(WKMsg msg);
}
