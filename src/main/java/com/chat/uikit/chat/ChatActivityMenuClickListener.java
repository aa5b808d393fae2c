package com.chat.uikit.chat;

import com.chat.base.entity.PopupMenuItem;

/**
 * Popup menu click that runs a ChatActivityMenuHolder handler: index 0 runs b, any other index
 * runs a.
 */
public final class ChatActivityMenuClickListener implements PopupMenuItem.IClick {
    public final ChatActivity.ChatActivityMenuHolder holder;
    public final int index;

    public ChatActivityMenuClickListener(ChatActivity.ChatActivityMenuHolder holder, int index) {
        this.index = index;
        this.holder = holder;
    }

    @Override // com.chat.base.entity.PopupMenuItem.IClick
    public final void onClick() {
        switch (this.index) {
            case 0:
                ChatActivity.ChatActivityMenuHolder.b(this.holder);
                return;
            default:
                ChatActivity.ChatActivityMenuHolder.a(this.holder);
                return;
        }
    }
}
