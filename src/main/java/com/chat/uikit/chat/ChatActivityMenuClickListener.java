package com.chat.uikit.chat;

import com.chat.base.entity.PopupMenuItem;

/**
 * Popup menu click that runs a ChatActivityMenuHolder handler: kind 0 runs b, any other kind
 * runs a.
 */
public final class ChatActivityMenuClickListener implements PopupMenuItem.IClick {
    public final ChatActivity.ChatActivityMenuHolder holder;
    public final int kind;

    public ChatActivityMenuClickListener(ChatActivity.ChatActivityMenuHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override // com.chat.base.entity.PopupMenuItem.IClick
    public final void onClick() {
        switch (this.kind) {
            case 0:
                ChatActivity.ChatActivityMenuHolder.b(this.holder);
                return;
            default:
                ChatActivity.ChatActivityMenuHolder.a(this.holder);
                return;
        }
    }
}
