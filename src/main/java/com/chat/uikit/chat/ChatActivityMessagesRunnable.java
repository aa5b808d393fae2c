package com.chat.uikit.chat;

import java.util.List;

/**
 * Carries a message list, a position, two flags and two extra ints fixed at creation, all passed
 * unchanged to the chosen handler.
 */
public final class ChatActivityMessagesRunnable implements Runnable {
    public final ChatActivity activity;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final int index;
    public final List messages;
    public final int firstExtra;
    public final int secondExtra;
    public final int position;

    public ChatActivityMessagesRunnable(ChatActivity activity, List messages, int position, boolean flagOne, boolean flagTwo, int firstExtra, int secondExtra, int index) {
        this.index = index;
        this.activity = activity;
        this.messages = messages;
        this.position = position;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.firstExtra = firstExtra;
        this.secondExtra = secondExtra;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Index 0 runs onFirstPageLoaded; any other value runs onOlderPageLoaded with the same
        // arguments in the same order.
        switch (this.index) {
            case 0:
                int i = this.firstExtra;
                int i2 = this.secondExtra;
                ChatActivity.onFirstPageLoaded(this.activity, this.messages, this.position, this.flagOne, this.flagTwo, i, i2);
                return;
            default:
                int i3 = this.firstExtra;
                int i4 = this.secondExtra;
                ChatActivity.onOlderPageLoaded(this.activity, this.messages, this.position, this.flagOne, this.flagTwo, i3, i4);
                return;
        }
    }
}
