package com.chat.uikit.group;

import com.chat.base.net.ResultCallback;

/**
 * flag is set once at construction and passed with every result, so the handler gets that value
 * and not any later state.
 */
public final class MsgNoticeSettingsResultCallback implements ResultCallback {
    public final int kind;
    public final MsgNoticeSettingsActivity activity;
    public final boolean flag;

    public MsgNoticeSettingsResultCallback(MsgNoticeSettingsActivity activity, boolean flag, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public final void onResult(int i, String str) {
        // Kind 0 picks the first setting handler; every other value picks the second.
        switch (this.kind) {
            case 0:
                MsgNoticeSettingsActivity.onFirstSettingResult(this.activity, this.flag, i, str);
                return;
            default:
                MsgNoticeSettingsActivity.onSecondSettingResult(this.activity, this.flag, i, str);
                return;
        }
    }
}
