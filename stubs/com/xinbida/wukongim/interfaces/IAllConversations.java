// Stand-in for the IM SDK com.xinbida.wukongim, written from the app's callers.
package com.xinbida.wukongim.interfaces;

import com.xinbida.wukongim.entity.WKUIConversationMsg;

import java.util.List;

public interface IAllConversations {
    void onResult(List<WKUIConversationMsg> list);
}
