/*
 * Adapts ChatEventHandler's OnBackListener to ChatActivity.forwardContents. It pairs the two lists
 * delivered by onBack with an item list and a channel captured at construction.
 */
package com.chat.uikit.chat;

import com.chat.uikit.ChatEventHandler;
import com.xinbida.wukongim.entity.WKChannel;

import java.util.ArrayList;
import java.util.List;

public final class ChatActivityMembersCallback implements ChatEventHandler.OnBackListener {
    public final ChatActivity activity;
    public final WKChannel channel;
    public final List list;

    public ChatActivityMembersCallback(ChatActivity activity, ArrayList arrayList, WKChannel wKChannel) {
        this.activity = activity;
        this.list = arrayList;
        this.channel = wKChannel;
    }

    @Override // com.chat.uikit.ChatEventHandler.OnBackListener
    public final void onBack(List list, List list2) {
        // The captured list and channel come first, then the two onBack lists in the order they
        // arrive.
        ChatActivity.forwardContents(this.activity, (ArrayList) this.list, this.channel, list, list2);
    }
}
