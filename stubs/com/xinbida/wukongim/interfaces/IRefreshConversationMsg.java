// Stand-in for the IM SDK com.xinbida.wukongim, written from the app's callers.
package com.xinbida.wukongim.interfaces;

import com.xinbida.wukongim.entity.WKUIConversationMsg;

/** A conversation changed (a message stored in it). */
public interface IRefreshConversationMsg {
    void onRefreshConversationMsg(WKUIConversationMsg msg, boolean isEnd);
}
