package com.chat.advanced;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;

import com.chat.advanced.databinding.ItemMsgReceiptLayoutBinding;
import com.chat.advanced.databinding.MsgItemRemindLayoutBinding;
import com.chat.advanced.service.AdvancedModel;
import com.chat.advanced.ui.ChatBgListActivity;
import com.chat.advanced.ui.MsgRemindActivity;
import com.chat.advanced.ui.ReadMsgMembersActivity;
import com.chat.advanced.ui.search.ChatImgActivity;
import com.chat.advanced.ui.search.SearchAllMembersActivity;
import com.chat.base.config.UserConfigManager;
import com.chat.base.config.WKSharedPreferencesUtil;
import com.chat.base.endpoint.EndpointManager;
import com.chat.base.endpoint.entity.ChatViewMenu;
import com.chat.base.endpoint.entity.EndpointMenuEntity;
import com.chat.base.ui.components.SwitchView;
import com.chat.base.utils.WKToastUtils;
import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.entity.WKCMD;
import com.xinbida.wukongim.entity.WKChannel;
import com.xinbida.wukongim.entity.WKChannelType;
import com.xinbida.wukongim.entity.WKMsg;

import java.util.HashMap;

/**
 * The advanced module object: its endpoints (InvokeRouter 0-4) give chat settings their rows (chat background and
 * message reminders; the read receipt switch), open the image and member search of a chat and the read receipts of
 * a message; a sent message's menu ("msg_menus") gets the entry to its read receipts (CallbackRouter 2); channel
 * switches save through the server; the "syncChannelSetting" command brings settings changed elsewhere; the chosen
 * chat background is kept per channel.
 */
public final class AdvancedModule {

    static final String[] ENDPOINTS = {"chat_settings_remind_view", "chat_search_img", "chat_search_members",
            "msg_receipt_detail", "chat_settings_receipt_view"};

    private static final AdvancedModule INSTANCE = new AdvancedModule();

    private Context context;

    private AdvancedModule() {
    }

    public static AdvancedModule getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
        for (int i = 0; i < ENDPOINTS.length; i++) {
            EndpointManager.getInstance().setMethod(ENDPOINTS[i], new InvokeRouter(this, i));
        }
        EndpointManager.getInstance().setMethod("msg_receipt_menu", "msg_menus", AdvancedModule::receiptMenu);
        WKIM.getInstance().getCmdManager().addCmdListener("advanced", new CmdListener());
    }

    // ---- endpoints

    /** chat_settings_remind_view (ChatViewMenu): the chat background and message reminder rows. */
    public static Object invokeSettingEndpoint(AdvancedModule host, Object value) {
        if (!(value instanceof ChatViewMenu)) return null;
        ChatViewMenu menu = (ChatViewMenu) value;
        MsgItemRemindLayoutBinding rows = MsgItemRemindLayoutBinding.inflate(LayoutInflater.from(menu.activity));
        rows.chatBgLayout.setOnClickListener(new ContextClickListener(menu.activity, menu.channelID, menu.channelType, 0));
        rows.remindLayout.setOnClickListener(new ContextClickListener(menu.activity, menu.channelID, menu.channelType, 1));
        return rows.getRoot();
    }

    /** chat_search_img (ChatViewMenu): the chat's images. */
    public static Object invokeMenuEndpoint(AdvancedModule host, Object value) {
        if (value instanceof ChatViewMenu) onChannelActionClick(((ChatViewMenu) value).activity, ((ChatViewMenu) value).channelID, ((ChatViewMenu) value).channelType, null);
        return null;
    }

    /** chat_search_members (ChatViewMenu): the search of the group's members. */
    public static Object invokeChatEndpoint(AdvancedModule host, Object value) {
        if (!(value instanceof ChatViewMenu)) return null;
        ChatViewMenu menu = (ChatViewMenu) value;
        start(menu.activity, channelIntent(menu.activity, SearchAllMembersActivity.class, menu.channelID, menu.channelType));
        return null;
    }

    /** msg_receipt_detail (WKMsg): who read the message. */
    public static Object invokeMsgEndpoint(AdvancedModule host, Object value) {
        if (!(value instanceof WKMsg)) return null;
        WKMsg msg = (WKMsg) value;
        Intent intent = new Intent(host.context, ReadMsgMembersActivity.class)
                .putExtra("message_id", msg.messageID).putExtra("group_no", msg.channelID).putExtra("type", 1);
        start(host.context, intent);
        return null;
    }

    /** chat_settings_receipt_view (ChatViewMenu): the read receipt switch of the channel. */
    public static Object invokeViewEndpoint(AdvancedModule host, Object value) {
        if (!(value instanceof ChatViewMenu)) return null;
        ChatViewMenu menu = (ChatViewMenu) value;
        ItemMsgReceiptLayoutBinding row = ItemMsgReceiptLayoutBinding.inflate(LayoutInflater.from(menu.activity));
        WKChannel channel = WKIM.getInstance().getChannelManager().getChannel(menu.channelID, menu.channelType);
        row.receiptSwitchView.setChecked(channel != null && channel.receipt == 1);
        row.receiptSwitchView.setOnCheckedChangeListener(new ChannelCallback(host, menu.channelType, menu.channelID, row.receiptSwitchView));
        return row.getRoot();
    }

    /** msg_menus (WKMsg): a message the user sent with read receipts on gets the entry to who read it. */
    static Object receiptMenu(Object value) {
        if (!(value instanceof WKMsg)) return null;
        WKMsg msg = (WKMsg) value;
        if (msg.status != 1 || msg.setting.receipt != 1 || !UserConfigManager.getInstance().getUid().equals(msg.fromUID)) return null;
        return new EndpointMenuEntity("已读回执", new CallbackRouter(2));
    }

    // ---- clicks of the settings rows (ContextClickListener 0, 1, else)

    public static void onChannelViewClick(Context context, String channelId, byte channelType, View view) {
        start(context, channelIntent(context, ChatBgListActivity.class, channelId, channelType));
    }

    public static void onChannelItemClick(Context context, String channelId, byte channelType, View view) {
        start(context, channelIntent(context, MsgRemindActivity.class, channelId, channelType));
    }

    public static void onChannelActionClick(Context context, String channelId, byte channelType, View view) {
        start(context, channelIntent(context, ChatImgActivity.class, channelId, channelType));
    }

    /** A view of a chat (its ChatViewMenu as tag): the search of its members. */
    public static void onPrimaryViewClick(View view) {
        if (view.getTag() instanceof ChatViewMenu) invokeChatEndpoint(INSTANCE, view.getTag());
    }

    /** A view of a chat (its ChatViewMenu as tag): its images. */
    public static void onSecondaryViewClick(View view) {
        if (view.getTag() instanceof ChatViewMenu) invokeMenuEndpoint(INSTANCE, view.getTag());
    }

    /** CallbackRouter 1: no menu of the app hands it on. */
    public static void onMenuClick(String id, byte status) {
    }

    /** The read-receipt entry of a message's menu (its message id): who read it (msg_receipt_detail). */
    public static void onMenuItemClick(String id, byte status) {
        WKMsg msg = WKIM.getInstance().getMsgManager().getWithMessageID(id);
        if (msg != null) EndpointManager.getInstance().invoke("msg_receipt_detail", msg);
    }

    // ---- switches

    /** The read receipt switch: saved on the server; a refusal puts the switch back (SwitchResultCallback 0). */
    public static void onChannelSwitchChanged(AdvancedModule module, byte channelType, String channelId, SwitchView target, SwitchView view, boolean checked) {
        AdvancedModel.getInstance().updateSetting(channelId, channelType, "receipt", checked ? 1 : 0, (code, msg) -> {
            if (code == 200) {
                WKChannel channel = channel(channelId, channelType);
                channel.receipt = checked ? 1 : 0;
                WKIM.getInstance().getChannelManager().saveOrUpdateChannel(channel);
            }
            new SwitchResultCallback(target, checked, 0).onResult(code, msg);
        });
    }

    public static void onSwitchResult(SwitchView switchView, boolean enabled, int code, String msg) {
        if (code != 200) {
            switchView.setChecked(!enabled);
            WKToastUtils.getInstance().showToast(msg);
        }
    }

    public static void onSwitchSaveResult(SwitchView switchView, boolean enabled, int code, String msg) {
        onSwitchResult(switchView, enabled, code, msg);
        if (code == 200) WKToastUtils.getInstance().showToast("已保存");
    }

    // ---- commands and pictures

    /** syncChannelSetting {channel_id, channel_type, key: value ...}: settings changed on another device. */
    public static void onCmdMessage(WKCMD cmd) {
        if (cmd == null || !"syncChannelSetting".equals(cmd.cmdKey) || cmd.paramJsonObject == null) return;
        String channelId = cmd.paramJsonObject.optString("channel_id");
        byte channelType = (byte) cmd.paramJsonObject.optInt("channel_type", WKChannelType.PERSONAL);
        WKChannel channel = channel(channelId, channelType);
        for (java.util.Iterator<String> keys = cmd.paramJsonObject.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (key.equals("channel_id") || key.equals("channel_type")) continue;
            if (key.equals("receipt")) channel.receipt = cmd.paramJsonObject.optInt(key);
            else setting(channel).put(key, cmd.paramJsonObject.optInt(key));
        }
        WKIM.getInstance().getChannelManager().saveOrUpdateChannel(channel);
    }

    /** CallbackRouter 0 (BitmapEntity.BackListener): no line hands it a picture. */
    public static void onBitmapBack(Bitmap bitmap, String myUid) {
    }

    // ---- chat background of a channel

    public static void setChatBg(String channelId, byte channelType, String url, boolean blurred) {
        WKSharedPreferencesUtil.getInstance().putSP("chat_bg_" + channelId + "_" + channelType, url);
        WKSharedPreferencesUtil.getInstance().putBoolean("chat_bg_blurred_" + channelId + "_" + channelType, blurred);
    }

    public static String getChatBg(String channelId, byte channelType) {
        return WKSharedPreferencesUtil.getInstance().getSP("chat_bg_" + channelId + "_" + channelType, "");
    }

    public static boolean isChatBgBlurred(String channelId, byte channelType) {
        return WKSharedPreferencesUtil.getInstance().getBoolean("chat_bg_blurred_" + channelId + "_" + channelType, false);
    }

    // ---- helpers

    /** The channel's stored settings (reminders); keys as the server names them. */
    @SuppressWarnings("unchecked")
    public static HashMap<String, Object> setting(WKChannel channel) {
        if (channel.remoteExtraMap == null) channel.remoteExtraMap = new HashMap<>();
        return channel.remoteExtraMap;
    }

    public static WKChannel channel(String channelId, byte channelType) {
        WKChannel channel = WKIM.getInstance().getChannelManager().getChannel(channelId, channelType);
        return channel == null ? new WKChannel(channelId, channelType) : channel;
    }

    private static Intent channelIntent(Context context, Class<?> screen, String channelId, byte channelType) {
        return new Intent(context, screen).putExtra("channelId", channelId).putExtra("channelType", channelType);
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
