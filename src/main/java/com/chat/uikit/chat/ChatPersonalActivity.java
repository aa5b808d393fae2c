package com.chat.uikit.chat;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AlertDialog;

import com.chat.base.base.WKBaseActivity;
import com.chat.base.endpoint.EndpointManager;
import com.chat.base.endpoint.entity.ChannelSelectRequest;
import com.chat.base.endpoint.entity.ChannelSelector;
import com.chat.base.endpoint.entity.ChatViewMenu;
import com.chat.base.endpoint.entity.EndpointCardEntity;
import com.chat.base.endpoint.entity.UserDetailParams;
import com.chat.base.ui.components.SwitchView;
import com.chat.uikit.chat.manager.ChatSettingModel;
import com.chat.uikit.chat.msgmodel.WKCardContent;
import com.chat.uikit.databinding.ActChatPersonalLayoutBinding;
import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.entity.WKChannel;
import com.xinbida.wukongim.entity.WKChannelType;
import com.xinbida.wukongim.entity.WKMsgSetting;

import java.util.List;

/**
 * The chat settings of a person (extra channelId): mute, pin to top, chat password (each saved at the server, the
 * switch going back when it refuses), clear the messages, share the person's card, report, find in the chat; the
 * advanced module's rows (background, reminders, read receipts: the layout shows the module's receipt row and keeps
 * its own receipt switch hidden). Its callbacks are ChatPersonalCallback, ChatPersonalClickListener,
 * ChatPersonalResultListener and ChatCardCallback, each calling one of the statics below.
 */
public class ChatPersonalActivity extends WKBaseActivity<ActChatPersonalLayoutBinding> {
    static final String REFRESH_ENDPOINT = "chat_personal_refresh";
    WKChannel channel;

    @Override
    protected ActChatPersonalLayoutBinding getViewBinding() {
        return ActChatPersonalLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setTitle(TextView titleTv) {
        titleTv.setText("聊天信息");
    }

    @Override
    protected void initView() {
        String id = getIntent().getStringExtra("channelId");
        channel = WKIM.getInstance().getChannelManager().getChannel(id, WKChannelType.PERSONAL);
        if (channel == null) channel = new WKChannel(id, WKChannelType.PERSONAL);
        wkVBinding.refreshLayout.setEnableRefresh(false);
        wkVBinding.refreshLayout.setEnableLoadMore(false);
        addModuleRows(this, channel.channelID, channel.channelType, wkVBinding.groupChatBgLayout, wkVBinding.msgRemindLayout, wkVBinding.msgReceiptLayout);
        showChannel(this, null);
    }

    /** The advanced module's rows of a chat's settings, through the endpoints it registers: the chat background,
     *  the message reminders, the read receipts. */
    public static void addModuleRows(android.app.Activity a, String channelId, byte channelType, ViewGroup bgLayout, ViewGroup remindLayout, ViewGroup receiptLayout) {
        ChatViewMenu menu = new ChatViewMenu(a, channelId, channelType, 0, false);
        Object rows = EndpointManager.getInstance().invoke("chat_settings_remind_view", menu);
        if (rows instanceof View) {
            View bg = ((View) rows).findViewById(com.chat.uikit.R.id.chatBgLayout);
            ((ViewGroup) bg.getParent()).removeView(bg);
            bgLayout.addView(bg);
            remindLayout.addView((View) rows);
        }
        Object receipt = EndpointManager.getInstance().invoke("chat_settings_receipt_view", menu);
        if (receipt instanceof View) receiptLayout.addView((View) receipt);
    }

    @Override
    protected void initListener() {
        wkVBinding.muteSwitchView.setOnCheckedChangeListener(new ChatPersonalCallback(this, 2));
        wkVBinding.stickSwitchView.setOnCheckedChangeListener(new ChatPersonalCallback(this, 3));
        wkVBinding.msgReceiptSwitchView.setOnCheckedChangeListener(new ChatPersonalCallback(this, 4));
        wkVBinding.chatPWDSwitchView.setOnCheckedChangeListener(new ChatPersonalCallback(this, 5));
        wkVBinding.avatarView.setOnClickListener(new ChatPersonalClickListener(this, 0));
        wkVBinding.addIv.setOnClickListener(new ChatPersonalClickListener(this, 1));
        wkVBinding.clearChatMsgLayout.setOnClickListener(new ChatPersonalClickListener(this, 2));
        wkVBinding.reportLayout.setOnClickListener(new ChatPersonalClickListener(this, 3));
        wkVBinding.findContentLayout.setOnClickListener(new ChatPersonalClickListener(this, 4));
        EndpointManager.getInstance().setMethod(REFRESH_ENDPOINT, new ChatPersonalCallback(this, 0));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EndpointManager.getInstance().remove(REFRESH_ENDPOINT);
    }

    /** With no message left (cleared here, or with the friend deleted from the detail opened here), the chat starts its list over. */
    @Override
    public void finish() {
        if (WKIM.getInstance().getMsgManager().getHistoryMessages(channel.channelID, channel.channelType, 0, 1).isEmpty()) setResult(RESULT_OK, new Intent().putExtra("cleared", true));
        super.finish();
    }

    private String name() {
        if (!TextUtils.isEmpty(channel.channelRemark)) return channel.channelRemark;
        return TextUtils.isEmpty(channel.channelName) ? channel.channelID : channel.channelName;
    }

    private void update(String key, int value, int resultKind) {
        ChatSettingModel.getInstance().updateSetting(channel.channelID, channel.channelType, key, value,
                new ChatPersonalResultListener(this, value == 1, resultKind));
    }

    // ---- ChatPersonalCallback: switches (2 mute, 3 top, 4 receipt, other chat password) ----

    public static void onMuteChanged(ChatPersonalActivity a, SwitchView view, boolean checked) {
        a.update("mute", checked ? 1 : 0, 0);
    }

    public static void onTopChanged(ChatPersonalActivity a, SwitchView view, boolean checked) {
        a.update("top", checked ? 1 : 0, 1);
    }

    public static void onReceiptChanged(ChatPersonalActivity a, SwitchView view, boolean checked) {
        a.update("receipt", checked ? 1 : 0, 2);
    }

    public static void onChatPwdChanged(ChatPersonalActivity a, SwitchView view, boolean checked) {
        a.update("chat_pwd_on", checked ? 1 : 0, 3);
    }

    /** chat_personal_refresh: name, avatar and switches show the channel as it is stored now. */
    public static Object showChannel(ChatPersonalActivity a, Object arg) {
        WKChannel fresh = WKIM.getInstance().getChannelManager().getChannel(a.channel.channelID, a.channel.channelType);
        if (fresh != null) a.channel = fresh;
        a.wkVBinding.nameTv.setText(a.name());
        a.wkVBinding.avatarView.showAvatar(a.channel);
        a.wkVBinding.muteSwitchView.setChecked(a.channel.mute == 1);
        a.wkVBinding.stickSwitchView.setChecked(a.channel.top == 1);
        a.wkVBinding.msgReceiptSwitchView.setChecked(a.channel.receipt == 1);
        a.wkVBinding.chatPWDSwitchView.setChecked(a.channel.chatPwdOn == 1);
        return null;
    }

    /** A screen opened from here closed: the settings show again as stored. */
    public static void onScreenResult(ChatPersonalActivity a, ActivityResult result) {
        showChannel(a, null);
    }

    // ---- ChatPersonalClickListener (0-4) ----

    /** The avatar: the person's details. */
    public static void onAvatarClick(ChatPersonalActivity a, View view) {
        EndpointManager.getInstance().invoke("show_user_detail_activity", new UserDetailParams(a, a.channel.channelID, ""));
    }

    /** Add: the person's card goes to chats chosen in ChooseChatActivity. */
    public static void onAddClick(ChatPersonalActivity a, View view) {
        WKCardContent card = new WKCardContent();
        card.uid = a.channel.channelID;
        card.name = a.name();
        EndpointManager.getInstance().invoke("chat_show_choose_chat", new ChannelSelectRequest(new ChannelSelector(list -> {
            for (WKChannel to : list) WKIM.getInstance().getMsgManager().sendMessage(card, new WKMsgSetting(), to.channelID, to.channelType);
        }), card));
    }

    /** Clear the messages: after a confirm whose box also clears them for the other side. */
    public static void onClearClick(ChatPersonalActivity a, View view) {
        CheckBox both = new CheckBox(a);
        both.setText("同时清空对方的聊天记录");
        ChatCardCallback callback = new ChatCardCallback(a, new EndpointCardEntity());
        new AlertDialog.Builder(a).setMessage("清空与" + a.name() + "的聊天记录？").setView(both)
                .setPositiveButton("清空", (d, which) -> callback.onClick(1, both.isChecked()))
                .setNegativeButton("取消", (d, which) -> callback.onClick(0, both.isChecked())).show();
    }

    /** Report the person. */
    public static void onReportClick(ChatPersonalActivity a, View view) {
        ChatSettingModel.getInstance().report(a.channel.channelID, a.channel.channelType, "", new ChatPersonalResultListener(a, true, 4));
    }

    /** Find in the chat: its messages by words, its images (chat_search_img) or its videos. */
    public static void onFindClick(ChatPersonalActivity a, View view) {
        java.util.List<com.chat.base.entity.BottomSheetItem> items = new java.util.ArrayList<>();
        items.add(new com.chat.base.entity.BottomSheetItem("聊天记录", 0, () -> findText(a)));
        items.add(new com.chat.base.entity.BottomSheetItem("图片", 0, () -> EndpointManager.getInstance().invoke("chat_search_img",
                new ChatViewMenu(a, a.channel.channelID, a.channel.channelType, 0, false))));
        items.add(new com.chat.base.entity.BottomSheetItem("视频", 0, () -> a.startActivity(new Intent(a, com.chat.video.SearchChatVideoActivity.class)
                .putExtra("channelId", a.channel.channelID).putExtra("channelType", a.channel.channelType))));
        com.chat.base.utils.WKDialogUtils.getInstance().showBottomSheet(a, "查找聊天内容", true, items);
    }

    /** How many messages hold the words. */
    private static void findText(ChatPersonalActivity a) {
        android.widget.EditText input = new android.widget.EditText(a);
        new AlertDialog.Builder(a).setTitle("查找聊天内容").setView(input).setPositiveButton("查找", (d, which) -> {
            String key = input.getText().toString();
            if (key.isEmpty()) return;
            List<?> found = WKIM.getInstance().getMsgManager().searchWithChannel(a.channel.channelID, a.channel.channelType, key);
            a.showToast("找到" + found.size() + "条相关记录");
        }).show();
    }

    /** The clear dialog: index 1 confirmed; checked also clears the other side's. */
    public static void onClearDialog(ChatPersonalActivity a, EndpointCardEntity card, int index, boolean checked) {
        if (index != 1) return;
        WKIM.getInstance().getMsgManager().clearWithChannel(a.channel.channelID, a.channel.channelType);
        ChatSettingModel.getInstance().clearMessages(a.channel.channelID, a.channel.channelType, checked, new ChatPersonalResultListener(a, checked, 5));
    }

    // ---- ChatPersonalResultListener: 0 mute, 1 top, 2 receipt, other the rest ----

    public static void onMuteSaved(ChatPersonalActivity a, boolean on, int code, String msg) {
        if (code == 200) a.channel.mute = on ? 1 : 0;
        saved(a, a.wkVBinding.muteSwitchView, on, code, msg);
    }

    public static void onTopSaved(ChatPersonalActivity a, boolean on, int code, String msg) {
        if (code == 200) a.channel.top = on ? 1 : 0;
        saved(a, a.wkVBinding.stickSwitchView, on, code, msg);
    }

    public static void onReceiptSaved(ChatPersonalActivity a, boolean on, int code, String msg) {
        if (code == 200) a.channel.receipt = on ? 1 : 0;
        saved(a, a.wkVBinding.msgReceiptSwitchView, on, code, msg);
    }

    /** Chat password (kind 3), report (4), clear (5): a refusal shows its message. */
    public static void onOtherSaved(ChatPersonalActivity a, boolean on, int code, String msg) {
        if (code != 200) {
            a.showToast(msg);
            showChannel(a, null);
            return;
        }
        if (a.wkVBinding.chatPWDSwitchView.isChecked() != (a.channel.chatPwdOn == 1)) {
            a.channel.chatPwdOn = a.wkVBinding.chatPWDSwitchView.isChecked() ? 1 : 0;
            WKIM.getInstance().getChannelManager().saveOrUpdateChannel(a.channel);
        }
    }

    /** Saved: the channel is stored with it (the chat screen follows); refused: the switch goes back. */
    private static void saved(ChatPersonalActivity a, SwitchView view, boolean on, int code, String msg) {
        if (code == 200) {
            WKIM.getInstance().getChannelManager().saveOrUpdateChannel(a.channel);
        } else {
            view.setChecked(!on);
            a.showToast(msg);
        }
    }
}
