package com.chat.uikit.chat;

import com.chat.base.base.WKBaseActivity;
import com.xinbida.wukongim.entity.WKCMD;
import com.xinbida.wukongim.interfaces.ICMDListener;

/**
 * Command listener shared by ChatActivity (kinds 0 and 1) and ChatMultiForwardDetailActivity (any
 * other kind); the activity must match the kind or the cast throws.
 */
public final class ChatCmdListener implements ICMDListener {
    public final WKBaseActivity activity;
    public final int kind;

    public ChatCmdListener(WKBaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // com.xinbida.wukongim.interfaces.ICMDListener
    public final void onMsg(WKCMD wKCMD) {
        switch (this.kind) {
            case 0:
                ChatActivity.onCmd((ChatActivity) this.activity, wKCMD);
                return;
            case 1:
                ChatActivity.onChannelUpdate((ChatActivity) this.activity, wKCMD);
                return;
            default:
                ChatMultiForwardDetailActivity.q((ChatMultiForwardDetailActivity) this.activity, wKCMD);
                return;
        }
    }
}
