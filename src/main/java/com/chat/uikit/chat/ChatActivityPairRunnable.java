package com.chat.uikit.chat;

import com.xinbida.wukongim.entity.WKChannelMember;

import java.util.List;

/**
 * Holds two untyped values; kind 0 expects a ChatActivityTaskHelper and a List, any other kind a
 * ChatActivity and a WKChannelMember.
 */
public final class ChatActivityPairRunnable implements Runnable {
    public final Object first;
    public final int kind;
    public final Object second;

    public ChatActivityPairRunnable(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ChatActivity.ChatActivityTaskHelper.a((ChatActivity.ChatActivityTaskHelper) this.first, (List) this.second);
                return;
            default:
                ChatActivity.onMemberChanged((ChatActivity) this.first, (WKChannelMember) this.second);
                return;
        }
    }
}
