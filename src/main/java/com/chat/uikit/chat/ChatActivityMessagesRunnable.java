package com.chat.uikit.chat;

import java.util.List;

/**
 * Carries a message list, a position, the first and hasMore flags and the offset and limit fixed at
 * creation, all passed unchanged to the chosen handler.
 */
public final class ChatActivityMessagesRunnable implements Runnable {
    public final ChatActivity activity;
    public final boolean first;
    public final boolean hasMore;
    public final int kind;
    public final List messages;
    public final int offset;
    public final int limit;
    public final int position;

    public ChatActivityMessagesRunnable(ChatActivity activity, List messages, int position, boolean first, boolean hasMore, int offset, int limit, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.messages = messages;
        this.position = position;
        this.first = first;
        this.hasMore = hasMore;
        this.offset = offset;
        this.limit = limit;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 runs onFirstPageLoaded; any other value runs onOlderPageLoaded with the same
        // arguments in the same order.
        switch (this.kind) {
            case 0:
                ChatActivity.onFirstPageLoaded(this.activity, this.messages, this.position, this.first, this.hasMore, this.offset, this.limit);
                return;
            default:
                ChatActivity.onOlderPageLoaded(this.activity, this.messages, this.position, this.first, this.hasMore, this.offset, this.limit);
                return;
        }
    }
}
