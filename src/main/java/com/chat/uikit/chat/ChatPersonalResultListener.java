package com.chat.uikit.chat;

import com.chat.base.net.ResultCallback;

/**
 * Network result callback that passes on (the switch state asked for, fixed at construction)
 * along with the code and message; kinds 0 to 2 choose handlers, others go to onOtherSaved.
 */
public final class ChatPersonalResultListener implements ResultCallback {
    public final ChatPersonalActivity activity;
    public final boolean on;
    public final int kind;

    public ChatPersonalResultListener(ChatPersonalActivity activity, boolean on, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.on = on;
    }

    @Override // com.chat.base.net.ResultCallback
    public final void onResult(int code, String msg) {
        switch (this.kind) {
            case 0:
                ChatPersonalActivity.onMuteSaved(this.activity, this.on, code, msg);
                return;
            case 1:
                ChatPersonalActivity.onTopSaved(this.activity, this.on, code, msg);
                return;
            case 2:
                ChatPersonalActivity.onReceiptSaved(this.activity, this.on, code, msg);
                return;
            default:
                ChatPersonalActivity.onOtherSaved(this.activity, this.on, code, msg);
                return;
        }
    }
}
