/*
 * Routes a popup or bottom-sheet tap for a chosen channel. Action 0 opens the adapter's chat
 * chooser, and any other value sends the choose-chat event from the detail activity.
 */
package com.chat.uikit.user.collection;

import com.chat.base.endpoint.entity.ChannelSelectRequest;
import com.chat.base.entity.BottomSheetItem;
import com.chat.base.entity.PopupMenuItem;

public record CollectionOptionClick(ChannelSelectRequest item, int action) implements PopupMenuItem.IClick, BottomSheetItem.IBottomSheetClick {

    @Override
    public void onClick() {
        switch (action) {
            case 0:
                CollectionAdapter.showChooseChat(item);
                return;
            default:
                CollectionDetailActivity.sendChooseChatEvent(item);
                return;
        }
    }

}
