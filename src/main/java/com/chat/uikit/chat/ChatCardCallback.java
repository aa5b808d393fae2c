/*
 * Holds an untyped target and payload for two callbacks. onBack expects a ChatActivityCardHandler
 * with a WKCardContent, and the check-box dialog click expects a ChatPersonalActivity with an
 * EndpointCardEntity. A mismatched pair throws ClassCastException.
 */
package com.chat.uikit.chat;

import com.chat.base.endpoint.entity.EndpointCardEntity;
import com.chat.base.utils.WKDialogUtils;
import com.chat.uikit.ChatEventHandler;
import com.chat.uikit.chat.msgmodel.WKCardContent;

import java.util.List;

public final class ChatCardCallback implements ChatEventHandler.OnBackListener, WKDialogUtils.ICheckBoxDialog {
    public final Object payload;
    public final Object target;

    public ChatCardCallback(Object target, Object payload) {
        this.target = target;
        this.payload = payload;
    }

    @Override // com.chat.uikit.ChatEventHandler.OnBackListener
    public void onBack(List list, List list2) {
        ChatActivity.ChatActivityCardHandler.a((ChatActivity.ChatActivityCardHandler) this.target, (WKCardContent) this.payload, list, list2);
    }

    @Override // com.chat.base.utils.WKDialogUtils.ICheckBoxDialog
    public void onClick(int i, boolean z) {
        // The dialog's int and boolean reach onClearDialog unchanged, after the payload.
        ChatPersonalActivity.onClearDialog((ChatPersonalActivity) this.target, (EndpointCardEntity) this.payload, i, z);
    }
}
