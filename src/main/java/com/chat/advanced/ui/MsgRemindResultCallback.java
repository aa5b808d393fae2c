/*
 * Carries a MsgRemindActivity and a boolean into a request callback. When the result arrives, the
 * constructor's integer picks one of five static MsgRemindActivity handlers. That handler gets the
 * activity, the stored boolean, the code and the message.
 */
package com.chat.advanced.ui;

import com.chat.base.net.ResultCallback;

// Forwards request results in MsgRemindActivity to the handler selected by kind
public final class MsgRemindResultCallback implements ResultCallback {
    public final int kind;
    public final MsgRemindActivity activity;
    /**
     * A primitive captured at construction, so the handler sees the value passed then, not
     * whatever the switch shows when the response arrives.
     */
    public final boolean enabled;

    public MsgRemindResultCallback(MsgRemindActivity activity, boolean enabled, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.enabled = enabled;
    }

    @Override
    public void onResult(int code, String msg) {
        // 0 to 3 pick specific handlers; every other value reaches the fifth.
        switch (kind) {
            case 0: MsgRemindActivity.onFirstRequestResult(activity, enabled, code, msg); break;
            case 1: MsgRemindActivity.onSecondRequestResult(activity, enabled, code, msg); break;
            case 2: MsgRemindActivity.onThirdRequestResult(activity, enabled, code, msg); break;
            case 3: MsgRemindActivity.onFourthRequestResult(activity, enabled, code, msg); break;
            default: MsgRemindActivity.onFifthRequestResult(activity, enabled, code, msg); break;
        }
    }
}
