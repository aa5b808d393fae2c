package com.chat.uikit.setting;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.chat.base.base.WKBaseActivity;
import com.chat.base.ui.components.SwitchView;
import com.chat.base.utils.WKToastUtils;
import com.chat.uikit.databinding.ActMsgNoticesSetLayoutBinding;
import com.chat.uikit.user.service.UserSettingService;

/**
 * New-message notices: notify, show details, sound, vibrate (kept on the server); the system's
 * notification and battery settings of the app.
 */
public class MsgNoticesSettingActivity extends WKBaseActivity<ActMsgNoticesSetLayoutBinding> {
    static final String NEW_MSG_NOTICE = "new_msg_notice", SHOW_DETAIL = "msg_show_detail", VOICE = "voice_on", SHOCK = "shock_on";

    @Override
    public ActMsgNoticesSetLayoutBinding getViewBinding() {
        return ActMsgNoticesSetLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText("新消息通知");
    }

    @Override
    public void initView() {
        wkVBinding.openRTCNoticeLayout.setVisibility(View.GONE);
        wkVBinding.voiceShockDescTv.setText("接收新消息时的声音与振动");
    }

    @Override
    public void initListener() {
        wkVBinding.newMsgNoticeSwitch.setOnCheckedChangeListener(new MsgNoticesSettingListener(this, 2));
        wkVBinding.newMsgNoticeDetailSwitch.setOnCheckedChangeListener(new MsgNoticesSettingListener(this, 3));
        wkVBinding.voiceSwitch.setOnCheckedChangeListener(new MsgNoticesSettingListener(this, 4));
        wkVBinding.shockSwitch.setOnCheckedChangeListener(new MsgNoticesSettingListener(this, 5));
        wkVBinding.openNoticeLayout.setOnClickListener(new MsgNoticesClickListener(this, 0));
        wkVBinding.keepAliveLayout.setOnClickListener(new MsgNoticesClickListener(this, 1));
        wkVBinding.refreshLayout.setOnRefreshListener(layout -> {
            initData();
            layout.finishRefresh();
        });
    }

    @Override
    public void initData() {
        UserSettingService.getInstance().getSettings((code, msg, settings) -> {
            if (settings == null) return;
            wkVBinding.newMsgNoticeSwitch.setChecked(settings.getIntValue(NEW_MSG_NOTICE) == 1);
            wkVBinding.newMsgNoticeDetailSwitch.setChecked(settings.getIntValue(SHOW_DETAIL) == 1);
            wkVBinding.voiceSwitch.setChecked(settings.getIntValue(VOICE) == 1);
            wkVBinding.shockSwitch.setChecked(settings.getIntValue(SHOCK) == 1);
        });
    }

    private static void update(MsgNoticesSettingActivity a, String key, boolean on, int resultKind) {
        UserSettingService.getInstance().updateSetting(key, on ? 1 : 0, new MsgNoticesSettingListener(a, resultKind));
    }

    /** A failed save puts the switch back. */
    private static void result(SwitchView view, int code, String msg) {
        if (code == 200) return;
        view.setChecked(!view.isChecked());
        WKToastUtils.getInstance().showToast(msg);
    }

    public static void onNewMsgNoticeChanged(MsgNoticesSettingActivity a, SwitchView v, boolean on) {
        update(a, NEW_MSG_NOTICE, on, 0);
    }

    public static void onShowDetailChanged(MsgNoticesSettingActivity a, SwitchView v, boolean on) {
        update(a, SHOW_DETAIL, on, 1);
    }

    public static void onVoiceChanged(MsgNoticesSettingActivity a, SwitchView v, boolean on) {
        update(a, VOICE, on, 6);
    }

    public static void onSwitchChangedDefault(MsgNoticesSettingActivity a, SwitchView v, boolean on) {
        update(a, SHOCK, on, 7);
    }

    public static void onNewMsgNoticeResult(MsgNoticesSettingActivity a, int code, String msg) {
        result(a.wkVBinding.newMsgNoticeSwitch, code, msg);
    }

    public static void onShowDetailResult(MsgNoticesSettingActivity a, int code, String msg) {
        result(a.wkVBinding.newMsgNoticeDetailSwitch, code, msg);
    }

    public static void onVoiceResult(MsgNoticesSettingActivity a, int code, String msg) {
        result(a.wkVBinding.voiceSwitch, code, msg);
    }

    public static void onResultDefault(MsgNoticesSettingActivity a, int code, String msg) {
        result(a.wkVBinding.shockSwitch, code, msg);
    }

    /** The system's notification settings of the app. */
    public static void onNotificationSettingsClick(MsgNoticesSettingActivity a, View v) {
        a.startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).putExtra(Settings.EXTRA_APP_PACKAGE, a.getPackageName()));
    }

    /** The system's battery settings (so the app keeps running in the background). */
    public static void onClickDefault(MsgNoticesSettingActivity a, View v) {
        a.startActivity(new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS));
    }
}
