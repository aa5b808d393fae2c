package com.chat.uikit.chat;

import android.view.View;

/**
 * Click listener for ChatActivity; indices 0 to 4 pick a handler, any other value runs r0, and the
 * clicked view is passed along.
 */
public final class ChatActivityClickListener implements View.OnClickListener {
    public final ChatActivity activity;
    public final int index;

    public ChatActivityClickListener(ChatActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.index) {
            case 0:
                ChatActivity.P(this.activity, v);
                return;
            case 1:
                ChatActivity.C0(this.activity, v);
                return;
            case 2:
                ChatActivity.v0(this.activity, v);
                return;
            case 3:
                ChatActivity.B(this.activity, v);
                return;
            case 4:
                ChatActivity.z0(this.activity, v);
                return;
            default:
                ChatActivity.r0(this.activity, v);
                return;
        }
    }
}
