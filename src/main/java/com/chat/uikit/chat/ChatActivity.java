package com.chat.uikit.chat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chat.base.base.WKBaseActivity;
import com.chat.base.config.UserConfigManager;
import com.chat.base.endpoint.EndpointManager;
import com.chat.base.endpoint.entity.ChannelSelectRequest;
import com.chat.base.endpoint.entity.ChannelSelector;
import com.chat.base.endpoint.entity.EndpointMenuEntity;
import com.chat.base.entity.PopupMenuItem;
import com.chat.base.entity.WKChannelState;
import com.chat.base.msg.ChatAdapter;
import com.chat.base.msgitem.ChatMsgItemEntity;
import com.chat.base.msgitem.WKChatBaseProvider;
import com.chat.base.utils.SoftKeyboardUtils;
import com.chat.base.utils.WKDialogUtils;
import com.chat.uikit.ChatEventHandler;
import com.chat.uikit.chat.msgmodel.WKCardContent;
import com.chat.uikit.chat.sticker.entity.StickerItem;
import com.chat.uikit.databinding.ActChatLayoutBinding;
import com.chat.uikit.view.ChatInputPanel;
import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.entity.WKCMD;
import com.xinbida.wukongim.entity.WKChannel;
import com.xinbida.wukongim.entity.WKChannelMember;
import com.xinbida.wukongim.entity.WKChannelType;
import com.xinbida.wukongim.entity.WKMsg;
import com.xinbida.wukongim.entity.WKMsgSetting;
import com.xinbida.wukongim.msgmodel.WKCustomStickerContent;
import com.xinbida.wukongim.msgmodel.WKMessageContent;
import com.xinbida.wukongim.msgmodel.WKStickerContent;
import com.xinbida.wukongim.msgmodel.WKTextContent;

import java.util.ArrayList;
import java.util.List;

import app.dispatch.ChatFunctionHandler;

/**
 * The chat of one channel (extras channelId, channelType, tipsOrderSeq): its history, new messages as they come,
 * the input panel (text, emoji, stickers, voice), the message menu (copy, select, forward, multi-select, collect, delete).
 * Its callbacks are the dispatcher classes of this package (ChatActivityCallback, ChatActivityClickListener ...),
 * each calling one of the statics below.
 */
public class ChatActivity extends WKBaseActivity<ActChatLayoutBinding> implements ChatFunctionHandler {
    static final int PAGE_SIZE = 30;
    /** Endpoints this screen serves while it is open, in the order of ChatActivityCallback's kinds 0-7 and default. */
    static final String[] ENDPOINTS = {"emoji_click", "send_emoji_Message", "sticker_click", "video_call_msg_touch_",
            "audio_call_msg_touch_", "chat_hide_panel", "chat_scroll_bottom", "chat_refresh_msg", "chat_current_channel"};

    String channelId;
    byte channelType;
    long tipsOrderSeq;
    public WKChannel channel;
    ChatAdapter chatAdapter;
    boolean hasMore = true;
    /** Messages from others that came while the list was not at its end. */
    int newMsgCount;
    /** Received messages of this chat that mention the user and that the user has not reached yet (the mention mark). */
    final ArrayList<WKMsg> userReminderList = new ArrayList<>();
    /** The message whose menu is open. */
    WKMsg selectedMsg;
    TextView titleTv;
    private final String listenerKey = "chat_" + System.identityHashCode(this);
    private ActivityResultLauncher<Intent> settingsLauncher;

    @Override
    protected ActChatLayoutBinding getViewBinding() {
        return ActChatLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setTitle(TextView titleTv) {
        this.titleTv = titleTv;
        readExtras();
        showTitle(this);
    }

    @Override
    protected int getRightIvResourceId(android.widget.ImageView rightIv) {
        return android.R.drawable.ic_menu_more;
    }

    @Override
    protected void rightLayoutClick() {
        onMoreClick(this, null);
    }

    private void readExtras() {
        if (channelId != null) return;
        channelId = getIntent().getStringExtra("channelId");
        channelType = getIntent().getByteExtra("channelType", WKChannelType.PERSONAL);
        tipsOrderSeq = getIntent().getLongExtra("tipsOrderSeq", 0);
        channel = WKIM.getInstance().getChannelManager().getChannel(channelId, channelType);
        if (channel == null) {
            channel = new WKChannel(channelId, channelType);
            WKIM.getInstance().getChannelManager().fetchChannelInfo(channelId, channelType);
        }
    }

    @Override
    protected void initView() {
        readExtras();
        if (com.chat.uikit.chat.sticker.StickerManager.getInstance().getCustomRef() == null) com.chat.uikit.chat.sticker.StickerManager.getInstance().init();
        chatAdapter = new ChatAdapter();
        for (WKChatBaseProvider provider : ChatEventHandler.getInstance().getProviders()) chatAdapter.addItemProvider(provider);
        wkVBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        wkVBinding.recyclerView.setAdapter(chatAdapter);
        wkVBinding.chatUnreadLayout.newMsgLayout.setVisibility(View.GONE);
        wkVBinding.chatInputPanel.initMorePanel(wkVBinding.morePanel, this);
        if (channelType == WKChannelType.GROUP) wkVBinding.chatInputPanel.initRemind(channelId);
        settingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ChatActivityCallback(this, 8));
    }

    @Override
    protected void initListener() {
        wkVBinding.chatInputPanel.getSendBtn().setOnClickListener(new ChatActivityClickListener(this, 0));
        wkVBinding.chatInputPanel.getStickerBtn().setOnClickListener(new ChatActivityClickListener(this, 1));
        wkVBinding.chatInputPanel.getVoiceBtn().setOnClickListener(new ChatActivityClickListener(this, 2));
        wkVBinding.chatInputPanel.getForwardBtn().setOnClickListener(v -> multiForward(this));
        wkVBinding.chatUnreadLayout.newMsgLayout.setOnClickListener(new ChatActivityClickListener(this, 4));
        wkVBinding.chatUnreadLayout.remindLayout.setOnClickListener(new ChatActivityClickListener(this, 5));
        // The list sees every touch before its rows do: a touch closes the panels and marks the message under it.
        TouchListener listTouch = new TouchListener(this, 1);
        wkVBinding.recyclerView.addOnItemTouchListener(new androidx.recyclerview.widget.RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView rv, @androidx.annotation.NonNull MotionEvent e) {
                listTouch.onTouch(rv, e);
                return false;
            }
        });
        wkVBinding.chatInputPanel.getEditText().setOnTouchListener(new TouchListener(new ChatActivityTouchHelper(this), 0));
        for (int i = 0; i < ENDPOINTS.length; i++) {
            EndpointManager.getInstance().setMethod(ENDPOINTS[i], new ChatActivityCallback(this, i));
        }
        WKIM.getInstance().getMsgManager().addOnNewMsgListener(listenerKey, msgs -> {
            ArrayList<WKMsg> mine = new ArrayList<>();
            for (WKMsg msg : msgs) if (isOfThisChat(msg)) mine.add(msg);
            if (!mine.isEmpty()) new ChatActivityListRunnable(this, mine, 1).run();
        });
        WKIM.getInstance().getMsgManager().addOnSendMsgCallback(listenerKey, msg -> {
            if (isOfThisChat(msg)) {
                ArrayList<WKMsg> mine = new ArrayList<>();
                mine.add(msg);
                new ChatActivityListRunnable(this, mine, 1).run();
            }
        });
        WKIM.getInstance().getCmdManager().addCmdListener(listenerKey, new ChatCmdListener(this, 0));
        WKIM.getInstance().getChannelManager().addOnRefreshChannelInfo(listenerKey,
                new com.chat.advanced.ui.RefreshChannelDispatcher(wkVBinding.chatInputPanel, 3));
    }

    @Override
    protected void initData() {
        new ChatActivityDispatchRunnable(this, 1).run();
    }

    @Override
    protected void onResume() {
        super.onResume();
        clearUnread(this);
        showChatBg(this);
    }

    /** The background chosen for this chat in the advanced module's screens, behind the frosted layer when it was
     *  chosen blurred. */
    static void showChatBg(ChatActivity a) {
        String url = com.chat.advanced.AdvancedModule.getChatBg(a.channelId, a.channelType);
        boolean shown = !TextUtils.isEmpty(url);
        a.wkVBinding.imageView.setVisibility(shown ? View.VISIBLE : View.GONE);
        a.wkVBinding.blurView.setVisibility(shown && com.chat.advanced.AdvancedModule.isChatBgBlurred(a.channelId, a.channelType) ? View.VISIBLE : View.GONE);
        if (shown) com.chat.base.glide.ImageLoader.getInstance().showImg(a, url, a.wkVBinding.imageView);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        for (int i = 0; i < ENDPOINTS.length; i++) {
            EndpointManager.getInstance().remove(ENDPOINTS[i]);
        }
        WKIM.getInstance().getMsgManager().removeNewMsgListener(listenerKey);
        WKIM.getInstance().getMsgManager().removeSendMsgCallBack(listenerKey);
        WKIM.getInstance().getCmdManager().removeCmdListener(listenerKey);
        WKIM.getInstance().getChannelManager().removeRefreshChannelInfo(listenerKey);
        clearUnread(this);
    }

    boolean isOfThisChat(WKMsg msg) {
        return msg.channelType == channelType && channelId.equals(msg.channelID);
    }

    /** A received message whose content mentions the user (or everyone). */
    static boolean mentionsMe(WKMsg msg) {
        String uid = UserConfigManager.getInstance().getUid();
        WKMessageContent content = msg.baseContentMsgModel;
        return !TextUtils.equals(uid, msg.fromUID) && content != null && (content.mentionAll == 1 || content.mentionInfo != null
                && content.mentionInfo.uids != null && content.mentionInfo.uids.contains(uid));
    }

    public String getChannelId() {
        return channelId;
    }

    public byte getChannelType() {
        return channelType;
    }

    public ChatAdapter getChatAdapter() {
        return chatAdapter;
    }

    @Override
    public void sendMessage(WKMessageContent content) {
        WKMsgSetting setting = new WKMsgSetting();
        setting.receipt = channel.receipt;
        WKIM.getInstance().getMsgManager().sendMessage(content, setting, channelId, channelType);
    }

    @Override
    public AppCompatActivity getChatActivity() {
        return this;
    }

    /** The menu of a message, shown on a long press of view: copy and select for text, forward, multi-select (ticking
     *  messages for a merged forward), collect, the entries modules give it ("msg_menus"), delete. */
    public void setMessageMenu(View view, ChatMsgItemEntity item) {
        ChatActivityMenuHolder holder = new ChatActivityMenuHolder(this, item.wkMsg);
        List<PopupMenuItem> items = new ArrayList<>();
        if (item.wkMsg.baseContentMsgModel instanceof WKTextContent) {
            items.add(new PopupMenuItem("复制", 0, new ChatActivityMenuClickListener(holder, 1)));
            if (view instanceof TextView) {
                items.add(new PopupMenuItem("选择文字", 0, () -> new com.chat.uikit.chat.provider.SelectTextHelper.Builder((TextView) view).build().showSelectView()));
            }
        }
        if (item.wkMsg.status == 1) {
            items.add(new PopupMenuItem("转发", 0, new ChatActivityCallback(this, 12)));
            items.add(new PopupMenuItem("多选", 0, () -> {
                hidePanels(this);
                wkVBinding.chatInputPanel.setChoosing(chatAdapter, true);
            }));
            items.add(new PopupMenuItem("收藏", 0, new ChatActivityCallback(this, 13)));
        }
        for (Object entry : EndpointManager.getInstance().invokes("msg_menus", item.wkMsg)) {
            if (!(entry instanceof EndpointMenuEntity)) continue;
            EndpointMenuEntity menu = (EndpointMenuEntity) entry;
            items.add(new PopupMenuItem(menu.text, 0, () -> menu.iMenuClick.onClick(item.wkMsg.messageID, (byte) item.wkMsg.status)));
        }
        items.add(new PopupMenuItem("删除", 0, new ChatActivityMenuClickListener(holder, 0)));
        WKDialogUtils.getInstance().setViewLongClickPopup(view, items);
    }

    // ---- ChatActivityCallback: endpoints (0-7, default) ----

    /** emoji_click: the emoji goes into the text at the cursor. */
    public static Object onEmojiClick(ChatActivity a, Object emoji) {
        if (emoji instanceof String) a.wkVBinding.chatInputPanel.insertText((String) emoji);
        return null;
    }

    /** send_emoji_Message: the send key of the emoji page sends the typed text. */
    public static Object onSendEmojiMessage(ChatActivity a, Object arg) {
        onSendClick(a, null);
        return null;
    }

    /** sticker_click: the sticker is sent (a custom one as a custom sticker). */
    public static Object onStickerClick(ChatActivity a, Object arg) {
        if (!(arg instanceof StickerItem)) return null;
        StickerItem item = (StickerItem) arg;
        if (TextUtils.isEmpty(item.category) || "custom".equals(item.category)) {
            WKCustomStickerContent content = new WKCustomStickerContent();
            content.url = item.path;
            content.category = item.category;
            content.width = item.width;
            content.height = item.height;
            a.sendMessage(content);
        } else {
            WKStickerContent content = new WKStickerContent();
            content.url = item.path;
            content.category = item.category;
            a.sendMessage(content);
        }
        return null;
    }

    /** video_call_msg_touch_: a tap on a call message calls this chat again, with video (calls module's live_video_calling). */
    public static Object onVideoCallMsgTouch(ChatActivity a, Object arg) {
        return call(a, 1);
    }

    /** audio_call_msg_touch_: the same, voice only. */
    public static Object onAudioCallMsgTouch(ChatActivity a, Object arg) {
        return call(a, 2);
    }

    private static Object call(ChatActivity a, int callType) {
        try {
            org.json.JSONObject params = new org.json.JSONObject().put("channelId", a.channelId).put("channelType", a.channelType)
                    .put("channelName", a.titleTv == null ? a.channelId : a.titleTv.getText().toString()).put("callType", callType);
            return EndpointManager.getInstance().invoke("live_video_calling", params);
        } catch (org.json.JSONException e) {
            return null;
        }
    }

    /** chat_hide_panel: keyboard and panels close. */
    public static Object onHidePanel(ChatActivity a, Object arg) {
        hidePanels(a);
        return null;
    }

    /** chat_scroll_bottom. */
    public static Object onScrollBottom(ChatActivity a, Object arg) {
        scrollToEnd(a);
        return null;
    }

    /** chat_refresh_msg: the row of a message (client number or id) is drawn again. */
    public static Object onRefreshMsg(ChatActivity a, Object key) {
        if (key instanceof String) ChatAdapter.refreshByKey(a.chatAdapter, (String) key);
        return null;
    }

    /** chat_current_channel: the channel of this chat. */
    public static Object getCurrentChannel(ChatActivity a, Object arg) {
        return a.channel;
    }

    /** The chat settings closed: after "clear messages" the list starts over. */
    public static void onSettingsResult(ChatActivity a, ActivityResult result) {
        if (result.getResultCode() == RESULT_OK && result.getData() != null && result.getData().getBooleanExtra("cleared", false)) {
            ChatAdapter.setItems(a.chatAdapter, new ArrayList<>());
            a.hasMore = false;
        }
    }

    /** Collected: the server's answer. */
    public static void onCollectResult(ChatActivity a, int code, String msg) {
        a.showToast(code == 200 ? "已收藏" : msg);
    }

    /** Reported: the server's answer. */
    public static void onReportResult(ChatActivity a, int code, String msg) {
        a.showToast(code == 200 ? "已提交" : msg);
    }

    /** Any other request of the chat: an error shows. */
    public static void onRequestResult(ChatActivity a, int code, String msg) {
        if (code != 200 && !TextUtils.isEmpty(msg)) a.showToast(msg);
    }

    /** Menu: forward the selected message to chats chosen in ChooseChatActivity. */
    public static void forwardSelected(ChatActivity a) {
        if (a.selectedMsg == null) return;
        WKMessageContent content = a.selectedMsg.baseContentMsgModel;
        ArrayList<WKMessageContent> contents = new ArrayList<>();
        contents.add(content);
        EndpointManager.getInstance().invoke("chat_show_choose_chat", new ChannelSelectRequest(new ChannelSelector(list ->
                new ChatActivityMembersCallback(a, contents, a.channel).onBack(list, new ArrayList<>())), content));
    }

    /** The forward key while ticking: the ticked messages as one record (WKMultiForwardContent) to chats chosen in
     *  ChooseChatActivity; with none ticked, ticking ends. */
    static void multiForward(ChatActivity a) {
        com.chat.uikit.chat.msgmodel.WKMultiForwardContent content = new com.chat.uikit.chat.msgmodel.WKMultiForwardContent();
        content.channelType = a.channelType;
        for (ChatMsgItemEntity item : a.chatAdapter.getData()) {
            if (!item.checked) continue;
            content.msgList.add(item.wkMsg);
            WKChannel from = new WKChannel(item.wkMsg.fromUID, WKChannelType.PERSONAL);
            from.channelName = item.wkMsg.fromUID.equals(UserConfigManager.getInstance().getUid())
                    ? UserConfigManager.getInstance().getUserInfo().name : item.wkMsg.getFrom().channelName;
            boolean known = false;
            for (WKChannel user : content.userList) known |= user.channelID.equals(from.channelID);
            if (!known) content.userList.add(from);
        }
        ChatInputPanel panel = a.wkVBinding.chatInputPanel;
        if (content.msgList.isEmpty()) {
            panel.setChoosing(a.chatAdapter, false);
            return;
        }
        EndpointManager.getInstance().invoke("chat_show_choose_chat", new ChannelSelectRequest(new ChannelSelector(list ->
                ChatInputPanel.ForwardSelectCallback.onChannelsSelected(a.chatAdapter, content, panel, list)), content));
    }

    /** Menu: collect the selected message (POST favorites). */
    public static void collectSelected(ChatActivity a) {
        if (a.selectedMsg == null) return;
        WKMsg msg = a.selectedMsg;
        String authorName = msg.getFrom().channelName == null ? msg.fromUID : msg.getFrom().channelName;
        com.chat.uikit.user.collection.CollectionModel.getInstance().collectionsAdd(a.channelId, a.channelType, msg.type,
                msg.messageID, authorName, msg.fromUID, msg.content, new ChatActivityCallback(a, 10));
    }

    // ---- ChatActivityClickListener ----

    /** Send: the typed text goes out and the field empties. */
    public static void onSendClick(ChatActivity a, View v) {
        String text = a.wkVBinding.chatInputPanel.getEditText().getText().toString();
        if (text.trim().isEmpty()) return;
        WKTextContent content = new WKTextContent(text);
        content.mentionInfo = a.wkVBinding.chatInputPanel.takeMentionInfo(text);
        a.sendMessage(content);
        clearInput(a);
    }

    /** The emoji key: the sticker keyboard opens or closes. */
    public static void onStickerKeyClick(ChatActivity a, View v) {
        android.widget.FrameLayout panel = a.wkVBinding.chatInputPanel.getPanelLayout();
        if (panel.getVisibility() == View.VISIBLE) {
            panel.setVisibility(View.GONE);
            return;
        }
        SoftKeyboardUtils.getInstance().hideInput(a, a.wkVBinding.chatInputPanel.getEditText());
        a.wkVBinding.morePanel.setVisibility(View.GONE);
        if (panel.getChildCount() == 0) panel.addView(new com.chat.uikit.chat.sticker.views.StickersKeyboardView(a));
        panel.setVisibility(View.VISIBLE);
    }

    /** The voice key: the record dialog. */
    public static void onVoiceClick(ChatActivity a, View v) {
        hidePanels(a);
        com.chat.uikit.chat.face.voice.VoiceRecordHelper.getInstance().showVoiceDialog(a, a.wkVBinding.chatInputPanel.getVoiceBtn());
    }

    /** The title's more key: the chat settings of the person (personal chats) or the group's details (group chats). */
    public static void onMoreClick(ChatActivity a, View v) {
        if (a.channelType != WKChannelType.PERSONAL && a.channelType != WKChannelType.GROUP) return;
        Intent intent = new Intent(a, a.channelType == WKChannelType.GROUP ? com.chat.uikit.group.GroupDetailActivity.class : ChatPersonalActivity.class);
        intent.putExtra("channelId", a.channelId);
        a.settingsLauncher.launch(intent);
    }

    /** The new-messages mark: to the end. */
    public static void onNewMsgMarkClick(ChatActivity a, View v) {
        scrollToEnd(a);
    }

    /** The mention mark: to the earliest message that mentions the user not yet reached; the count goes down by one. */
    public static void onRemindMarkClick(ChatActivity a, View v) {
        WKMsg first = a.userReminderList.remove(0);
        List<ChatMsgItemEntity> data = a.chatAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).wkMsg == first) {
                scrollToPosition(a, i);
                break;
            }
        }
        new ChatActivityListRunnable(a, a.userReminderList, 0).run();
    }

    // ---- ChatActivityDialogClickListener ----

    /** Delete confirmed: the message goes from this device (and, when confirmed is set, the row from the list). */
    public static void onDeleteConfirmed(ChatActivity a, boolean confirmed, DialogInterface dialog, int which) {
        if (which != DialogInterface.BUTTON_POSITIVE || a.selectedMsg == null) return;
        WKMsg msg = a.selectedMsg;
        WKIM.getInstance().getMsgManager().deleteWithClientMsgNO(msg.clientMsgNO);
        List<ChatMsgItemEntity> data = a.chatAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).wkMsg == msg) {
                removeRow(a, i);
                break;
            }
        }
        a.selectedMsg = null;
    }

    /** Resend confirmed: a failed message is sent again. */
    public static void onResendConfirmed(ChatActivity a, boolean confirmed, DialogInterface dialog, int which) {
        if (which != DialogInterface.BUTTON_POSITIVE || a.selectedMsg == null) return;
        WKMsg failed = a.selectedMsg;
        onDeleteConfirmed(a, confirmed, dialog, which);
        a.sendMessage(failed.baseContentMsgModel);
    }

    /** Any other dialog: it closes. */
    public static void closeDialog(ChatActivity a, boolean confirmed, DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    // ---- ChatActivityDispatchRunnable (0-15, 5 = finish) ----

    /** To the end of the list. */
    public static void scrollToEnd(ChatActivity a) {
        if (a.chatAdapter.getData().size() > 0) a.wkVBinding.recyclerView.scrollToPosition(a.chatAdapter.getData().size() - 1);
        hideNewMsgMark(a);
    }

    /** The first page of history: the newest messages. */
    public static void loadFirstPage(ChatActivity a) {
        List<WKMsg> list = WKIM.getInstance().getMsgManager().getHistoryMessages(a.channelId, a.channelType, 0, PAGE_SIZE);
        new ChatActivityMessagesRunnable(a, list, list.size() - 1, true, list.size() >= PAGE_SIZE, 0, PAGE_SIZE, 0).run();
    }

    /** The user has read the chat: its unread count clears. */
    public static void clearUnread(ChatActivity a) {
        WKIM.getInstance().getConversationManager().updateRedDot(a.channelId, a.channelType, 0);
    }

    /** The keyboard opens on the text field. */
    public static void showKeyboard(ChatActivity a) {
        SoftKeyboardUtils.requestKeyboardFocus(SoftKeyboardUtils.getInstance(), a.wkVBinding.chatInputPanel.getEditText(), a);
    }

    /** Keyboard and panels close. */
    public static void hidePanels(ChatActivity a) {
        SoftKeyboardUtils.getInstance().hideInput(a, a.wkVBinding.chatInputPanel.getEditText());
        a.wkVBinding.chatInputPanel.getPanelLayout().setVisibility(View.GONE);
        a.wkVBinding.morePanel.setVisibility(View.GONE);
    }

    /** The title: the remark, else the name, else the id. */
    public static void showTitle(ChatActivity a) {
        if (a.titleTv == null || a.channel == null) return;
        String title = !TextUtils.isEmpty(a.channel.channelRemark) ? a.channel.channelRemark
                : !TextUtils.isEmpty(a.channel.channelName) ? a.channel.channelName : a.channelId;
        a.titleTv.setText(title);
    }

    /** The next older page, when there is one. */
    public static void loadOlderPage(ChatActivity a) {
        if (!a.hasMore) return;
        List<ChatMsgItemEntity> data = a.chatAdapter.getData();
        long oldest = data.isEmpty() ? 0 : data.get(0).wkMsg.clientSeq;
        List<WKMsg> list = WKIM.getInstance().getMsgManager().getHistoryMessages(a.channelId, a.channelType, oldest, PAGE_SIZE);
        new ChatActivityMessagesRunnable(a, list, list.size() - 1, false, list.size() >= PAGE_SIZE, 0, PAGE_SIZE, 1).run();
    }

    /** The new-messages mark with its count. */
    public static void showNewMsgMark(ChatActivity a) {
        a.wkVBinding.chatUnreadLayout.newMsgLayout.setVisibility(View.VISIBLE);
    }

    /** The new-messages mark goes. */
    public static void hideNewMsgMark(ChatActivity a) {
        a.newMsgCount = 0;
        a.wkVBinding.chatUnreadLayout.newMsgLayout.setVisibility(View.GONE);
    }

    /** The text field empties. */
    public static void clearInput(ChatActivity a) {
        a.wkVBinding.chatInputPanel.getEditText().setText("");
    }

    /** Every row is drawn again (names, bubbles). */
    public static void refreshRows(ChatActivity a) {
        ChatAdapter.refreshAll(a.chatAdapter);
    }

    /** Rows of failed messages offer a resend (the dialog for the selected one). */
    public static void offerResend(ChatActivity a) {
        if (a.selectedMsg == null || a.selectedMsg.status != 2) return;
        new AlertDialog.Builder(a).setMessage("重新发送这条消息？")
                .setPositiveButton("重发", new ChatActivityDialogClickListener(a, true, 1))
                .setNegativeButton("取消", new ChatActivityDialogClickListener(a, false, 2)).show();
    }

    /** A screenshot of the chat: the other side is told (ScreenShotContent). */
    public static void sendScreenshotNotice(ChatActivity a) {
        com.chat.uikit.chat.msgmodel.ScreenShotContent content = new com.chat.uikit.chat.msgmodel.ScreenShotContent();
        content.from_uid = UserConfigManager.getInstance().getUid();
        content.from_name = UserConfigManager.getInstance().getUserInfo().name;
        a.sendMessage(content);
    }

    /** The input shows only while the user may write: not in a channel that is banned (status 2). */
    public static void updateInputVisibility(ChatActivity a) {
        a.wkVBinding.chatInputPanel.setVisibility(a.channel.status == 2 ? View.GONE : View.VISIBLE);
    }

    /** The messages around tipsOrderSeq (opened from a search or a notice): the list goes to that one. */
    public static void scrollToTipsMessage(ChatActivity a) {
        List<ChatMsgItemEntity> data = a.chatAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).wkMsg.messageSeq == a.tipsOrderSeq) {
                scrollToPosition(a, i);
                return;
            }
        }
    }

    // ---- ChatActivityIntRunnable ----

    public static void scrollToPosition(ChatActivity a, int position) {
        if (position >= 0) a.wkVBinding.recyclerView.scrollToPosition(position);
    }

    public static void refreshRow(ChatActivity a, int position) {
        ChatAdapter.refreshPosition(a.chatAdapter, position);
    }

    public static void removeRow(ChatActivity a, int position) {
        ChatAdapter.removePosition(a.chatAdapter, position);
    }

    // ---- ChatActivityListRunnable ----

    /** The messages that mention the user and that the user has not reached: the mention mark shows their count. */
    public static void showRemindCount(ChatActivity a, ArrayList userReminderList) {
        a.wkVBinding.chatUnreadLayout.remindCountTv.setCount(userReminderList.size());
        a.wkVBinding.chatUnreadLayout.remindLayout.setVisibility(userReminderList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** New messages of this chat (sent or received): a row each, at the end, once; the list follows when at its end. */
    public static void addNewMessages(ChatActivity a, ArrayList items) {
        LinearLayoutManager lm = (LinearLayoutManager) a.wkVBinding.recyclerView.getLayoutManager();
        boolean atEnd = a.chatAdapter.getData().isEmpty() || lm == null
                || lm.findLastVisibleItemPosition() < 0 || lm.findLastVisibleItemPosition() >= a.chatAdapter.getData().size() - 1;
        List<ChatMsgItemEntity> add = new ArrayList<>();
        int fromOthers = 0;
        for (Object o : items) {
            WKMsg msg = (WKMsg) o;
            boolean shown = false;
            for (ChatMsgItemEntity e : a.chatAdapter.getData()) {
                if (e.wkMsg == msg || msg.clientMsgNO != null && msg.clientMsgNO.equals(e.wkMsg.clientMsgNO)) shown = true;
            }
            if (shown) continue;
            add.add(new ChatMsgItemEntity(msg));
            if (!UserConfigManager.getInstance().getUid().equals(msg.fromUID)) fromOthers++;
        }
        if (add.isEmpty()) return;
        ChatAdapter.addItems(a.chatAdapter, add);
        if (a.isResumed()) clearUnread(a);
        if (atEnd || fromOthers == 0) {
            scrollToEnd(a);
        } else {
            a.newMsgCount += fromOthers;
            showNewMsgMark(a);
            for (ChatMsgItemEntity e : add) if (mentionsMe(e.wkMsg)) a.userReminderList.add(e.wkMsg);
            new ChatActivityListRunnable(a, a.userReminderList, 0).run();
        }
    }

    /** Chosen in ChooseChatActivity: the contents go to each chosen channel. */
    public static void forwardContents(ChatActivity a, ArrayList contents, WKChannel from, List channels, List members) {
        for (Object c : channels) {
            WKChannel to = (WKChannel) c;
            for (Object content : contents) {
                WKIM.getInstance().getMsgManager().sendMessage((WKMessageContent) content, new WKMsgSetting(), to.channelID, to.channelType);
            }
        }
        a.showToast("已转发");
    }

    /** A member's info changed: the rows show the new name. */
    public static void onMemberChanged(ChatActivity a, WKChannelMember member) {
        refreshRows(a);
    }

    /** History loaded (first page): the list becomes it and goes to position; the unread messages that mention the
     *  user show the mention mark. */
    public static void onFirstPageLoaded(ChatActivity a, List messages, int position, boolean first, boolean hasMore, int offset, int limit) {
        ArrayList<ChatMsgItemEntity> items = new ArrayList<>();
        for (Object o : messages) items.add(new ChatMsgItemEntity((WKMsg) o));
        a.hasMore = hasMore;
        ChatAdapter.setItems(a.chatAdapter, items);
        scrollToPosition(a, position);
        com.xinbida.wukongim.entity.WKUIConversationMsg conversation = WKIM.getInstance().getConversationManager().getWithChannel(a.channelId, a.channelType);
        for (int i = Math.max(0, items.size() - (conversation == null ? 0 : conversation.unreadCount)); i < items.size(); i++) {
            if (mentionsMe(items.get(i).wkMsg) && !a.userReminderList.contains(items.get(i).wkMsg)) a.userReminderList.add(items.get(i).wkMsg);
        }
        new ChatActivityListRunnable(a, a.userReminderList, 0).run();
        if (a.tipsOrderSeq > 0) scrollToTipsMessage(a);
    }

    /** An older page: it goes before the rows shown, which stay in place. */
    public static void onOlderPageLoaded(ChatActivity a, List messages, int position, boolean first, boolean hasMore, int offset, int limit) {
        ArrayList<ChatMsgItemEntity> items = new ArrayList<>();
        for (Object o : messages) items.add(new ChatMsgItemEntity((WKMsg) o));
        a.hasMore = hasMore;
        ChatAdapter.insertItems(a.chatAdapter, items);
        scrollToPosition(a, position);
    }

    /** Messages loaded elsewhere (ArgsTask): kind 0 the first page, otherwise an older page. */
    public static void onMessagesLoaded(ChatActivity a, int kind, List messages) {
        new ChatActivityMessagesRunnable(a, messages, messages.size() - 1, kind == 0, messages.size() >= PAGE_SIZE, 0, PAGE_SIZE, kind == 0 ? 0 : 1).run();
    }

    // ---- ChatCmdListener ----

    /** A command of the server: "messageRevoke" or "syncMessageExtra" of this chat redraw it; "channelUpdate" its title. */
    public static void onCmd(ChatActivity a, WKCMD cmd) {
        if (cmd.paramJsonObject == null) return;
        String id = cmd.paramJsonObject.optString("channel_id");
        if (!a.channelId.equals(id)) return;
        if ("channelUpdate".equals(cmd.cmdKey)) {
            onChannelUpdate(a, cmd);
        } else {
            refreshRows(a);
        }
    }

    /** The channel changed at the server: title and input follow. */
    public static void onChannelUpdate(ChatActivity a, WKCMD cmd) {
        WKChannel fresh = WKIM.getInstance().getChannelManager().getChannel(a.channelId, a.channelType);
        if (fresh != null) a.channel = fresh;
        showTitle(a);
        updateInputVisibility(a);
    }

    // ---- TouchListener ----

    /** A touch on the list closes keyboard and panels and marks the message under it (for its menu); at the top
     *  it loads older messages. */
    public static boolean onListTouch(ChatActivity a, View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            hidePanels(a);
            View row = a.wkVBinding.recyclerView.findChildViewUnder(event.getX(), event.getY());
            int position = row == null ? -1 : a.wkVBinding.recyclerView.getChildAdapterPosition(row) - a.chatAdapter.getHeaderLayoutCount();
            if (position >= 0 && position < a.chatAdapter.getData().size()) a.selectedMsg = a.chatAdapter.getData().get(position).wkMsg;
            if (!a.wkVBinding.recyclerView.canScrollVertically(-1)) new ChatActivityDispatchRunnable(a, 7).run();
        }
        return false;
    }

    /** The actions of one message's menu. */
    public static class ChatActivityMenuHolder {
        final ChatActivity activity;
        final WKMsg msg;

        ChatActivityMenuHolder(ChatActivity activity, WKMsg msg) {
            this.activity = activity;
            this.msg = msg;
        }

        /** Copy: the text goes to the clipboard. */
        public static void a(ChatActivityMenuHolder h) {
            if (!(h.msg.baseContentMsgModel instanceof WKTextContent)) return;
            ClipboardManager cm = (ClipboardManager) h.activity.getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setPrimaryClip(ClipData.newPlainText("text", ((WKTextContent) h.msg.baseContentMsgModel).content));
            h.activity.showToast("已复制");
        }

        /** Delete: after the user confirms. */
        public static void b(ChatActivityMenuHolder h) {
            h.activity.selectedMsg = h.msg;
            new AlertDialog.Builder(h.activity).setMessage("删除这条消息？")
                    .setPositiveButton("删除", new ChatActivityDialogClickListener(h.activity, true, 0))
                    .setNegativeButton("取消", new ChatActivityDialogClickListener(h.activity, false, 2)).show();
        }
    }

    /** Touches on the text field: the sticker and function panels make way for the keyboard. */
    public static class ChatActivityTouchHelper {
        final ChatActivity activity;

        ChatActivityTouchHelper(ChatActivity activity) {
            this.activity = activity;
        }

        public static boolean a(ChatActivityTouchHelper h, View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                h.activity.wkVBinding.chatInputPanel.getPanelLayout().setVisibility(View.GONE);
                h.activity.wkVBinding.morePanel.setVisibility(View.GONE);
            }
            return false;
        }
    }

    /** Runs work for a list of messages off the screen's own flow. */
    public static class ChatActivityTaskHelper {
        final ChatActivity activity;

        public ChatActivityTaskHelper(ChatActivity activity) {
            this.activity = activity;
        }

        /** Marks the messages read: their chat's unread count clears. */
        public static void a(ChatActivityTaskHelper h, List messages) {
            clearUnread(h.activity);
        }

        /** Loads the first page again. */
        public static void b(ChatActivityTaskHelper h) {
            loadFirstPage(h.activity);
        }
    }

    /** Answers of requests made for the chat. */
    public static class ChatActivityResultHandler {
        final ChatActivity activity;

        public ChatActivityResultHandler(ChatActivity activity) {
            this.activity = activity;
        }

        public static void a(ChatActivityResultHandler h, int code, String msg) {
            onRequestResult(h.activity, code, msg);
        }
    }

    /** The channel's state (a call going on). */
    public static class ChatActivityStateHandler {
        final ChatActivity activity;

        public ChatActivityStateHandler(ChatActivity activity) {
            this.activity = activity;
        }

        public static void a(ChatActivityStateHandler h, WKChannelState state) {
            updateInputVisibility(h.activity);
        }
    }

    /** Sends a card to chosen channels. */
    public static class ChatActivityCardHandler {
        final ChatActivity activity;

        public ChatActivityCardHandler(ChatActivity activity) {
            this.activity = activity;
        }

        public static void a(ChatActivityCardHandler h, WKCardContent card, List channels, List members) {
            ArrayList<WKMessageContent> contents = new ArrayList<>();
            contents.add(card);
            forwardContents(h.activity, contents, h.activity.channel, channels, members);
        }
    }

    /** The pinned messages' banner. */
    public static class TextBannerHolder {
        public static class ChatActivityTextBannerHelper {
            /** A tap on the banner's line position: the list goes to that pinned message. */
            public static void b(int position, String text, List pinned) {
                if (position < 0 || position >= pinned.size()) return;
                Object msg = pinned.get(position);
                if (msg instanceof WKMsg) EndpointManager.getInstance().invoke("chat_refresh_msg", ((WKMsg) msg).clientMsgNO);
            }
        }
    }
}
