package com.chat.uikit.chat;

/**
 * Carries a position fixed at creation; kinds 0 and 1 pick their own handlers, and any other value
 * runs removeRow.
 */
public final class ChatActivityIntRunnable implements Runnable {
    public final ChatActivity activity;
    public final int kind;
    public final int position;

    public ChatActivityIntRunnable(ChatActivity activity, int position, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.position = position;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ChatActivity.scrollToPosition(this.activity, this.position);
                return;
            case 1:
                ChatActivity.refreshRow(this.activity, this.position);
                return;
            default:
                ChatActivity.removeRow(this.activity, this.position);
                return;
        }
    }
}
