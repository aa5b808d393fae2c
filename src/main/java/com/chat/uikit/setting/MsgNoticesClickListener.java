package com.chat.uikit.setting;

import android.view.View;

/**
 * Click forwarder for the message notice settings screen. Kind 0 (the system's notification
 * settings) has its own handler and any other kind uses the default (battery settings).
 */
public final class MsgNoticesClickListener implements View.OnClickListener {
    public final int kind;
    public final MsgNoticesSettingActivity activity;

    public MsgNoticesClickListener(MsgNoticesSettingActivity msgNoticesSettingActivity, int i) {
        this.kind = i;
        this.activity = msgNoticesSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                MsgNoticesSettingActivity.onNotificationSettingsClick(activity, view);
                return;
            default:
                MsgNoticesSettingActivity.onClickDefault(activity, view);
                return;
        }
    }
}
