/*
 * Defers a list-based ChatActivity update so it can be posted and run later, using the list and
 * kind captured at construction.
 */
package com.chat.uikit.chat;

import java.util.ArrayList;
import java.util.List;

public final class ChatActivityListRunnable implements Runnable {
    public final ChatActivity activity;
    public final int kind;
    /**
     * Declared as List, but the constructor accepts only ArrayList, so the ArrayList casts in run
     * hold for any instance built here.
     */
    public final List items;

    public ChatActivityListRunnable(ChatActivity activity, ArrayList items, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.items = items;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 goes to showRemindCount; every other kind goes to addNewMessages.
        switch (this.kind) {
            case 0:
                ChatActivity.showRemindCount(this.activity, (ArrayList) this.items);
                return;
            default:
                ChatActivity.addNewMessages(this.activity, (ArrayList) this.items);
                return;
        }
    }
}
