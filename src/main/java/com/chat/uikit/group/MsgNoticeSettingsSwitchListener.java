package com.chat.uikit.group;

import com.chat.base.ui.components.SwitchView;

public final class MsgNoticeSettingsSwitchListener implements SwitchView.OnCheckedChangeListener {
    public final int kind;
    public final MsgNoticeSettingsActivity activity;

    public MsgNoticeSettingsSwitchListener(MsgNoticeSettingsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(SwitchView switchView, boolean z) {
        // Kind 0 is the revoke-remind switch and any other value is the screenshot one. The new
        // checked state is passed on unchanged.
        switch (this.kind) {
            case 0:
                MsgNoticeSettingsActivity.onRevokeRemindChanged(this.activity, switchView, z);
                return;
            default:
                MsgNoticeSettingsActivity.onScreenshotChanged(this.activity, switchView, z);
                return;
        }
    }
}
