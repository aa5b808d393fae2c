/*
 * Forwards two dialog callbacks to static handlers on WKNoRelationProvider, along with the
 * captured provider and message item. onClick passes both strings to onInputClick, and onResult
 * passes its one string to onInputResult.
 */
package com.chat.uikit.chat.provider;

import com.chat.base.msgitem.ChatMsgItemEntity;
import com.chat.base.utils.WKDialogUtils;
import com.chat.base.views.dialog.ConfirmListener;

public final class NoRelationDialogListener implements ConfirmListener, WKDialogUtils.IInputDialog {

    public NoRelationDialogListener(ChatMsgItemEntity chatMsgItemEntity, WKNoRelationProvider wKNoRelationProvider) {
        this.msgItem = chatMsgItemEntity;
        this.provider = wKNoRelationProvider;
    }

    /**
     * Gives the same state as the other constructor, with the parameters in reverse order; both
     * set provider and msgItem.
     */
    public NoRelationDialogListener(WKNoRelationProvider wKNoRelationProvider, ChatMsgItemEntity chatMsgItemEntity) {
        this.provider = wKNoRelationProvider;
        this.msgItem = chatMsgItemEntity;
    }

    @Override
    public void onClick(String str, String str2) {
        WKNoRelationProvider.onInputClick(provider, msgItem, str, str2);
    }

    @Override
    public void onResult(String str) {
        WKNoRelationProvider.onInputResult(msgItem, provider, str);
    }

    public final WKNoRelationProvider provider;
    public final ChatMsgItemEntity msgItem;
}
