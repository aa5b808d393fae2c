package com.chat.uikit.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chat.base.utils.AndroidUtilities;

/**
 * Bottom bar of the chat where a message is typed, on a light grey strip: voice, the text field, the emoji and
 * sticker key, the more key (the chat's function panel), send; under them the panel the emoji key opens; over them,
 * in a group chat, the members one may remind with @. While the chat's messages are ticked (多选) the forward key
 * stands in for all of it.
 */
public class ChatInputPanel extends LinearLayout {
    private final TextView voiceBtn;
    private final EditText editText;
    private final TextView stickerBtn;
    private final TextView moreBtn;
    private final TextView sendBtn;
    private final FrameLayout panelLayout;
    private final LinearLayout bar;
    private final TextView forwardBtn;
    private final androidx.recyclerview.widget.RecyclerView remindList;
    /** The members chosen with @ for the text being typed. */
    private final java.util.List<com.xinbida.wukongim.entity.WKChannelMember> reminded = new java.util.ArrayList<>();

    public ChatInputPanel(Context context) {
        this(context, null);
    }

    public ChatInputPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(0xFFF5F5F5);
        bar = new LinearLayout(context);
        bar.setOrientation(HORIZONTAL);
        int pad = AndroidUtilities.dp(8);
        bar.setPadding(pad, pad, pad, pad);
        remindList = new androidx.recyclerview.widget.RecyclerView(context);
        remindList.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(context));
        remindList.setBackgroundColor(0xFFFFFFFF);
        remindList.setVisibility(GONE);
        addView(remindList, new LayoutParams(LayoutParams.MATCH_PARENT, AndroidUtilities.dp(200)));
        voiceBtn = key(context, "语音");
        editText = new EditText(context);
        editText.setHint("发消息");
        stickerBtn = key(context, "表情");
        moreBtn = key(context, "更多");
        sendBtn = key(context, "发送");
        sendBtn.setVisibility(GONE);
        bar.addView(voiceBtn);
        bar.addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(stickerBtn);
        bar.addView(moreBtn);
        bar.addView(sendBtn);
        addView(bar);
        panelLayout = new FrameLayout(context);
        panelLayout.setVisibility(GONE);
        addView(panelLayout, new LayoutParams(LayoutParams.MATCH_PARENT, AndroidUtilities.dp(280)));
        forwardBtn = key(context, "转发");
        forwardBtn.setGravity(android.view.Gravity.CENTER);
        forwardBtn.setVisibility(GONE);
        addView(forwardBtn, new LayoutParams(LayoutParams.MATCH_PARENT, AndroidUtilities.dp(48)));
        // Send shows while there is text to send.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                sendBtn.setVisibility(s.toString().trim().isEmpty() ? GONE : VISIBLE);
            }
        });
    }

    private static TextView key(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        int pad = AndroidUtilities.dp(8);
        view.setPadding(pad, pad, pad, pad);
        view.setTextColor(0xFF333333);
        return view;
    }

    public EditText getEditText() {
        return editText;
    }

    public View getSendBtn() {
        return sendBtn;
    }

    public View getStickerBtn() {
        return stickerBtn;
    }

    public TextView getVoiceBtn() {
        return voiceBtn;
    }

    public View getMoreBtn() {
        return moreBtn;
    }

    public View getForwardBtn() {
        return forwardBtn;
    }

    /** Ticking on: the rows show their ticks and the forward key stands in for the bar and its panel; off: the
     *  ticks clear and the bar is back. */
    public void setChoosing(com.chat.base.msg.ChatAdapter adapter, boolean choosing) {
        adapter.choosing = choosing;
        if (!choosing) for (com.chat.base.msgitem.ChatMsgItemEntity item : adapter.getData()) item.checked = false;
        bar.setVisibility(choosing ? GONE : VISIBLE);
        panelLayout.setVisibility(GONE);
        forwardBtn.setVisibility(choosing ? VISIBLE : GONE);
        com.chat.base.msg.ChatAdapter.refreshAll(adapter);
    }

    /** A group chat: @ typed lists the group's members (RemindMemberAdapter, loaded through MemberListCallback); a
     *  member tapped puts "@name " into the text and the list goes, as it goes with any other change of the text. */
    public void initRemind(String groupNo) {
        com.chat.uikit.group.RemindMemberAdapter adapter = new com.chat.uikit.group.RemindMemberAdapter();
        remindList.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            reminded.add(adapter.getItem(position));
            insertText(adapter.getItem(position).memberName + " ");
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                boolean at = count == 1 && s.charAt(start) == '@';
                remindList.setVisibility(at ? VISIBLE : GONE);
                if (at) com.chat.uikit.group.service.GroupService.getInstance().getMembers(groupNo, new com.chat.uikit.group.MemberListCallback(adapter, true));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /** The mention of text: the members chosen with @ whose "@name" it still holds (null for none); the choice starts over. */
    public com.xinbida.wukongim.msgmodel.WKMentionInfo takeMentionInfo(String text) {
        com.xinbida.wukongim.msgmodel.WKMentionInfo info = new com.xinbida.wukongim.msgmodel.WKMentionInfo();
        info.uids = new java.util.ArrayList<>();
        for (com.xinbida.wukongim.entity.WKChannelMember member : reminded) {
            if (text.contains("@" + member.memberName) && !info.uids.contains(member.memberUID)) info.uids.add(member.memberUID);
        }
        reminded.clear();
        return info.uids.isEmpty() ? null : info;
    }

    /** The more key opens or closes the chat's function panel (the sticker keyboard and the soft keyboard make way);
     *  a function tapped there goes to onMoreItemClick. */
    public void initMorePanel(ChatMorePanel morePanel, app.dispatch.ChatFunctionHandler handler) {
        morePanel.init(handler, (adapter, view, position) -> onMoreItemClick(adapter, position, this, morePanel, handler, view));
        moreBtn.setOnClickListener(v -> {
            if (morePanel.getVisibility() == VISIBLE) {
                morePanel.setVisibility(GONE);
                return;
            }
            com.chat.base.utils.SoftKeyboardUtils.getInstance().hideInput(handler.getChatActivity(), editText);
            panelLayout.setVisibility(GONE);
            morePanel.setVisibility(VISIBLE);
            morePanel.post(() -> ChatMorePanel.refreshMorePanel(morePanel));
        });
    }

    /** A function of the panel tapped: the panel closes and the function runs for the chat. */
    public static void onMoreItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, int position, ChatInputPanel panel,
                                       ChatMorePanel morePanel, app.dispatch.ChatFunctionHandler handler, View view) {
        Object function = adapter.getItem(position);
        if (!(function instanceof com.chat.base.endpoint.entity.EndpointEntity)) return;
        morePanel.setVisibility(GONE);
        com.chat.uikit.ChatEventHandler.onEndpointFunctionClick(handler, (com.chat.base.endpoint.entity.EndpointEntity) function);
    }

    /** The panel under the bar (the sticker keyboard). */
    public FrameLayout getPanelLayout() {
        return panelLayout;
    }

    /** A function of the input switched (EntityCallbacks.CheckedCallback): on opens the panel under the bar, off closes it. */
    public static void onFunctionChecked(boolean checked, app.dispatch.ChatFunctionHandler handler) {
        View panel = handler.getChatActivity().findViewById(com.chat.uikit.R.id.chat_input_panel);
        if (panel instanceof ChatInputPanel) ((ChatInputPanel) panel).getPanelLayout().setVisibility(checked ? VISIBLE : GONE);
    }

    /** Answers of the server to the input's requests: a refusal shows its message. */
    public static void onResultKind9(int code, String msg) {
        onResultDefault(code, msg);
    }

    public static void onResultDefault(int code, String msg) {
        if (code != 200 && msg != null && !msg.isEmpty()) com.chat.base.utils.WKToastUtils.getInstance().showToast(msg);
    }

    /**
     * A channel refreshed (IRefreshChannel; RefreshChannelDispatcher's default kind): when it is the chat this panel
     * sits in, the chat takes its new state and shows its name again.
     */
    public static void handleRefreshChannel(ChatInputPanel panel, com.xinbida.wukongim.entity.WKChannel refreshed, boolean isEnd) {
        com.chat.uikit.chat.ChatActivity a = (com.chat.uikit.chat.ChatActivity) panel.getContext();
        if (refreshed.channelID.equals(a.getChannelId()) && refreshed.channelType == a.getChannelType()) {
            a.channel = refreshed;
            com.chat.uikit.chat.ChatActivity.showTitle(a);
        }
    }

    /** Chats chosen for a merged forward of the selected messages. */
    public static class ForwardSelectCallback {
        /** Each chosen channel gets the record; the ticks clear. */
        public static void onChannelsSelected(com.chat.base.msg.ChatAdapter adapter, com.chat.uikit.chat.msgmodel.WKMultiForwardContent content,
                                              ChatInputPanel panel, java.util.List<com.xinbida.wukongim.entity.WKChannel> channels) {
            for (com.xinbida.wukongim.entity.WKChannel to : channels) {
                com.xinbida.wukongim.WKIM.getInstance().getMsgManager().sendMessage(content, new com.xinbida.wukongim.entity.WKMsgSetting(), to.channelID, to.channelType);
            }
            panel.setChoosing(adapter, false);
        }
    }

    /** Inserts text at the cursor. */
    public void insertText(String text) {
        int start = Math.max(editText.getSelectionStart(), 0);
        editText.getText().insert(start, text);
    }
}
