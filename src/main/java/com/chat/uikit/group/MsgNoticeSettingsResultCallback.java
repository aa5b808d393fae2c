package com.chat.uikit.group;

import com.chat.base.net.ResultCallback;

/**
 * checked is set once at construction and passed with every result, so the handler gets that value
 * and not any later state.
 */
public final class MsgNoticeSettingsResultCallback implements ResultCallback {
    public final int kind;
    public final MsgNoticeSettingsActivity activity;
    public final boolean checked;

    public MsgNoticeSettingsResultCallback(MsgNoticeSettingsActivity activity, boolean checked, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.checked = checked;
    }

    @Override
    public final void onResult(int i, String str) {
        // Kind 0 picks the revoke-remind handler; every other value picks the screenshot one.
        switch (this.kind) {
            case 0:
                MsgNoticeSettingsActivity.onRevokeRemindResult(this.activity, this.checked, i, str);
                return;
            default:
                MsgNoticeSettingsActivity.onScreenshotResult(this.activity, this.checked, i, str);
                return;
        }
    }
}
