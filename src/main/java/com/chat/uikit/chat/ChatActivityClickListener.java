/*
 * Routes View clicks in ChatActivity to a static handler picked by a kind that is fixed when the
 * listener is built. The clicked view goes to the handler unchanged.
 */
package com.chat.uikit.chat;

import android.view.View;

/**
 * Click listener for ChatActivity; kinds 0 to 4 pick a handler, any other value runs
 * onRemindMarkClick, and the clicked view is passed along.
 */
public final class ChatActivityClickListener implements View.OnClickListener {
    /**
     * Passed as the first argument to every handler, so the handlers can stay static on
     * ChatActivity.
     */
    public final ChatActivity activity;
    public final int kind;

    public ChatActivityClickListener(ChatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // For example, kind 4 calls onNewMsgMarkClick, while kind 9 matches no case and calls
        // onRemindMarkClick.
        switch (this.kind) {
            case 0:
                ChatActivity.onSendClick(this.activity, v);
                return;
            case 1:
                ChatActivity.onStickerKeyClick(this.activity, v);
                return;
            case 2:
                ChatActivity.onVoiceClick(this.activity, v);
                return;
            case 3:
                ChatActivity.onMoreClick(this.activity, v);
                return;
            case 4:
                ChatActivity.onNewMsgMarkClick(this.activity, v);
                return;
            default:
                ChatActivity.onRemindMarkClick(this.activity, v);
                return;
        }
    }
}
