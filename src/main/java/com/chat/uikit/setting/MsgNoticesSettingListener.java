package com.chat.uikit.setting;

import com.chat.base.net.ResultCallback;
import com.chat.base.ui.components.SwitchView;

/**
 * Forwards switch and result callbacks for the message notice settings screen, passing the
 * activity along. kind picks the handler.
 */
public final class MsgNoticesSettingListener implements ResultCallback, SwitchView.OnCheckedChangeListener {
    public final MsgNoticesSettingActivity activity;
    public final int kind;

    public MsgNoticesSettingListener(MsgNoticesSettingActivity msgNoticesSettingActivity, int i) {
        this.kind = i;
        this.activity = msgNoticesSettingActivity;
    }

    @Override
    public void onCheckedChanged(SwitchView switchView, boolean z) {
        // Kinds 2, 3 and 4 (new-message notice, show details, voice) have their own switch
        // handlers. Any other kind, including 0, 1 and 6, falls to the default (vibrate).
        switch (kind) {
            case 2:
                MsgNoticesSettingActivity.onNewMsgNoticeChanged(activity, switchView, z);
                return;
            case 3:
                MsgNoticesSettingActivity.onShowDetailChanged(activity, switchView, z);
                return;
            case 4:
                MsgNoticesSettingActivity.onVoiceChanged(activity, switchView, z);
                return;
            default:
                MsgNoticesSettingActivity.onSwitchChangedDefault(activity, switchView, z);
                return;
        }
    }

    @Override
    public void onResult(int i, String str) {
        // Kinds 0, 1 and 6 (new-message notice, show details, voice) have their own result
        // handlers. All other kinds, including the switch kinds 2 to 4, go to the default (vibrate).
        switch (kind) {
            case 0:
                MsgNoticesSettingActivity.onNewMsgNoticeResult(activity, i, str);
                return;
            case 1:
                MsgNoticesSettingActivity.onShowDetailResult(activity, i, str);
                return;
            case 6:
                MsgNoticesSettingActivity.onVoiceResult(activity, i, str);
                return;
            default:
                MsgNoticesSettingActivity.onResultDefault(activity, i, str);
                return;
        }
    }
}
