// Stand-in for the IM SDK com.xinbida.wukongim, written from the app's callers.
package com.xinbida.wukongim.interfaces;

import com.xinbida.wukongim.entity.WKSyncChat;

public interface ISyncConversationChatBack {
    void onBack(WKSyncChat syncChat);
}
