package com.chat.uikit.chat;

import com.xinbida.wukongim.entity.WKChannelMember;

import java.util.List;

/**
 * Holds two untyped values; index 0 expects a ChatActivityTaskHelper and a List, any other index a
 * ChatActivity and a WKChannelMember.
 */
public final class ChatActivityPairRunnable implements Runnable {
    public final Object first;
    public final int index;
    public final Object second;

    public ChatActivityPairRunnable(Object first, Object second, int index) {
        this.index = index;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.index) {
            case 0:
                ChatActivity.ChatActivityTaskHelper.a((ChatActivity.ChatActivityTaskHelper) this.first, (List) this.second);
                return;
            default:
                ChatActivity.onMemberChanged((ChatActivity) this.first, (WKChannelMember) this.second);
                return;
        }
    }
}
