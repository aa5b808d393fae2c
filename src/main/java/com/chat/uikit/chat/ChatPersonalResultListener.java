package com.chat.uikit.chat;

import com.chat.base.net.ResultCallback;

/**
 * Network result callback that passes a flag fixed at construction along with the code and
 * message; indices 0 to 2 choose handlers, others go to D.
 */
public final class ChatPersonalResultListener implements ResultCallback {
    public final ChatPersonalActivity activity;
    public final boolean flag;
    public final int index;

    public ChatPersonalResultListener(ChatPersonalActivity activity, boolean flag, int index) {
        this.index = index;
        this.activity = activity;
        this.flag = flag;
    }

    @Override // com.chat.base.net.ResultCallback
    public final void onResult(int code, String msg) {
        switch (this.index) {
            case 0:
                ChatPersonalActivity.z(this.activity, this.flag, code, msg);
                return;
            case 1:
                ChatPersonalActivity.x(this.activity, this.flag, code, msg);
                return;
            case 2:
                ChatPersonalActivity.u(this.activity, this.flag, code, msg);
                return;
            default:
                ChatPersonalActivity.D(this.activity, this.flag, code, msg);
                return;
        }
    }
}
