package com.chat.advanced.ui;

import android.view.View;
import android.widget.TextView;

import com.chat.advanced.AdvancedModule;
import com.chat.advanced.databinding.ActMsgRemindLayoutBinding;
import com.chat.advanced.service.AdvancedModel;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.ui.components.SwitchView;
import com.chat.base.utils.WKToastUtils;
import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.entity.WKChannel;
import com.xinbida.wukongim.entity.WKChannelType;

/**
 * Message reminders of a chat (extras channelId, channelType): a notice when a message is revoked, when a screenshot
 * is taken, and (groups only) when someone joins. A switch saves on the server at once (requests 0-1 of a person,
 * 2-4 of a group); a refusal puts the switch back and says why.
 */
public class MsgRemindActivity extends WKBaseActivity<ActMsgRemindLayoutBinding> {

    static final String REVOKE = "revoke_remind";
    static final String SCREENSHOT = "screenshot";
    static final String JOIN_GROUP = "join_group_remind";

    private String channelId;
    private byte channelType;

    @Override
    protected ActMsgRemindLayoutBinding getViewBinding() {
        return ActMsgRemindLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setTitle(TextView titleTv) {
        titleTv.setText("消息提醒");
    }

    @Override
    protected void initView() {
        channelId = getIntent().getStringExtra("channelId");
        channelType = getIntent().getByteExtra("channelType", WKChannelType.PERSONAL);
        boolean group = channelType == WKChannelType.GROUP;
        wkVBinding.joinGroupLayout.setVisibility(group ? View.VISIBLE : View.GONE);
        WKChannel channel = WKIM.getInstance().getChannelManager().getChannel(channelId, channelType);
        wkVBinding.revokeSwitchView.setChecked(isOn(channel, REVOKE));
        wkVBinding.screenshotSwitchView.setChecked(isOn(channel, SCREENSHOT));
        wkVBinding.joinGroupSwitchView.setChecked(isOn(channel, JOIN_GROUP));
    }

    @Override
    protected void initListener() {
        wkVBinding.revokeSwitchView.setOnCheckedChangeListener(new MsgRemindSwitchListener(this, 0));
        wkVBinding.screenshotSwitchView.setOnCheckedChangeListener(new MsgRemindSwitchListener(this, 1));
        wkVBinding.joinGroupSwitchView.setOnCheckedChangeListener(new MsgRemindSwitchListener(this, 2));
    }

    private static boolean isOn(WKChannel channel, String key) {
        if (channel == null || channel.remoteExtraMap == null) return false;
        Object value = channel.remoteExtraMap.get(key);
        return value instanceof Number && ((Number) value).intValue() == 1;
    }

    private void save(String key, boolean checked, int request) {
        AdvancedModel.getInstance().updateSetting(channelId, channelType, key, checked ? 1 : 0, new MsgRemindResultCallback(this, checked, request));
    }

    private boolean group() {
        return channelType == WKChannelType.GROUP;
    }

    public static void onFirstSwitchChanged(MsgRemindActivity activity, SwitchView switchView, boolean isChecked) {
        activity.save(REVOKE, isChecked, activity.group() ? 2 : 0);
    }

    public static void onSecondSwitchChanged(MsgRemindActivity activity, SwitchView switchView, boolean isChecked) {
        activity.save(SCREENSHOT, isChecked, activity.group() ? 3 : 1);
    }

    public static void onThirdSwitchChanged(MsgRemindActivity activity, SwitchView switchView, boolean isChecked) {
        activity.save(JOIN_GROUP, isChecked, 4);
    }

    /** A person's revoke notice saved (or refused). */
    public static void onFirstRequestResult(MsgRemindActivity activity, boolean enabled, int code, String msg) {
        activity.onSaved(REVOKE, activity.wkVBinding.revokeSwitchView, enabled, code, msg);
    }

    /** A person's screenshot notice. */
    public static void onSecondRequestResult(MsgRemindActivity activity, boolean enabled, int code, String msg) {
        activity.onSaved(SCREENSHOT, activity.wkVBinding.screenshotSwitchView, enabled, code, msg);
    }

    /** A group's revoke notice. */
    public static void onThirdRequestResult(MsgRemindActivity activity, boolean enabled, int code, String msg) {
        activity.onSaved(REVOKE, activity.wkVBinding.revokeSwitchView, enabled, code, msg);
    }

    /** A group's screenshot notice. */
    public static void onFourthRequestResult(MsgRemindActivity activity, boolean enabled, int code, String msg) {
        activity.onSaved(SCREENSHOT, activity.wkVBinding.screenshotSwitchView, enabled, code, msg);
    }

    /** A group's join notice. */
    public static void onFifthRequestResult(MsgRemindActivity activity, boolean enabled, int code, String msg) {
        activity.onSaved(JOIN_GROUP, activity.wkVBinding.joinGroupSwitchView, enabled, code, msg);
    }

    private void onSaved(String key, SwitchView switchView, boolean enabled, int code, String msg) {
        if (code != 200) {
            switchView.setChecked(!enabled);
            WKToastUtils.getInstance().showToast(msg);
            return;
        }
        WKChannel channel = AdvancedModule.channel(channelId, channelType);
        AdvancedModule.setting(channel).put(key, enabled ? 1 : 0);
        WKIM.getInstance().getChannelManager().saveOrUpdateChannel(channel);
    }
}
