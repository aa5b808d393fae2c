package com.chat.uikit.group;

import android.widget.TextView;

import com.chat.base.base.WKBaseActivity;
import com.chat.base.ui.components.SwitchView;
import com.chat.uikit.databinding.ActMsgNoticeSettingLayoutBinding;
import com.chat.uikit.group.service.GroupService;
import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.entity.WKChannel;
import com.xinbida.wukongim.entity.WKChannelType;

/** 群的消息提醒设置（extra channelId）：撤回提醒、截屏提醒；服务端拒绝时开关退回。 */
public class MsgNoticeSettingsActivity extends WKBaseActivity<ActMsgNoticeSettingLayoutBinding> {
    String groupNo;

    @Override
    protected ActMsgNoticeSettingLayoutBinding getViewBinding() {
        return ActMsgNoticeSettingLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setTitle(TextView titleTv) {
        titleTv.setText("消息提醒");
    }

    @Override
    protected void initView() {
        groupNo = getIntent().getStringExtra("channelId");
        wkVBinding.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected void initListener() {
        wkVBinding.revokeRemindSwitchView.setOnCheckedChangeListener(new MsgNoticeSettingsSwitchListener(this, 0));
        wkVBinding.screenShotSwitchView.setOnCheckedChangeListener(new MsgNoticeSettingsSwitchListener(this, 1));
        wkVBinding.refreshLayout.setOnRefreshListener(layout -> load());
        WKIM.getInstance().getChannelManager().addOnRefreshChannelInfo("msg_notice_settings", new GroupRefreshChannelListener(this, 2));
    }

    @Override
    protected void initData() {
        load();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        WKIM.getInstance().getChannelManager().removeRefreshChannelInfo("msg_notice_settings");
    }

    private void load() {
        GroupService.getInstance().getGroupInfo(groupNo, (code, msg, group) -> {
            wkVBinding.refreshLayout.finishRefresh();
            if (code != 200) {
                showToast(msg);
                return;
            }
            wkVBinding.revokeRemindSwitchView.setChecked(group.revoke_remind == 1);
            wkVBinding.screenShotSwitchView.setChecked(group.screenshot == 1);
        });
    }

    public static void onRevokeRemindChanged(MsgNoticeSettingsActivity a, SwitchView view, boolean checked) {
        GroupService.getInstance().updateSetting(a.groupNo, "revoke_remind", checked ? 1 : 0, new MsgNoticeSettingsResultCallback(a, checked, 0));
    }

    public static void onScreenshotChanged(MsgNoticeSettingsActivity a, SwitchView view, boolean checked) {
        GroupService.getInstance().updateSetting(a.groupNo, "screenshot", checked ? 1 : 0, new MsgNoticeSettingsResultCallback(a, checked, 1));
    }

    public static void onRevokeRemindResult(MsgNoticeSettingsActivity a, boolean checked, int code, String msg) {
        if (code != 200) {
            a.showToast(msg);
            a.wkVBinding.revokeRemindSwitchView.setChecked(!checked);
        }
    }

    public static void onScreenshotResult(MsgNoticeSettingsActivity a, boolean checked, int code, String msg) {
        if (code != 200) {
            a.showToast(msg);
            a.wkVBinding.screenShotSwitchView.setChecked(!checked);
        }
    }

    /** 群不再可用（status 不为 1）时开关不能再改。 */
    public static void onChannelRefresh(MsgNoticeSettingsActivity a, WKChannel channel, boolean isEnd) {
        if (channel.channelType != WKChannelType.GROUP || !a.groupNo.equals(channel.channelID)) return;
        a.wkVBinding.revokeRemindSwitchView.setEnabled(channel.status == 1);
        a.wkVBinding.screenShotSwitchView.setEnabled(channel.status == 1);
    }
}
