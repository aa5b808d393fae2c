package com.chat.uikit.chat;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chat.base.base.WKBaseActivity;
import com.chat.uikit.chat.adapter.ChatMultiForwardDetailAdapter;
import com.chat.uikit.databinding.ActCommonListLayoutBinding;
import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.entity.WKCMD;
import com.xinbida.wukongim.entity.WKChannel;
import com.chat.uikit.chat.msgmodel.WKMultiForwardContent;

import java.util.HashMap;
import java.util.Map;

/** The messages of a forwarded chat record (extra message_id of the record); a revoke of the record closes it. */
public class ChatMultiForwardDetailActivity extends WKBaseActivity<ActCommonListLayoutBinding> {
    /** Records opened from a nested record, which is in no chat's store. */
    private static final Map<String, WKMultiForwardContent> NESTED = new HashMap<>();
    String messageId;
    private WKMultiForwardContent content;
    private final String cmdKey = "multi_forward_" + System.identityHashCode(this);

    public static void start(Context context, String messageId, WKMultiForwardContent content) {
        NESTED.put(messageId, content);
        Intent intent = new Intent(context, ChatMultiForwardDetailActivity.class).putExtra("message_id", messageId);
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected ActCommonListLayoutBinding getViewBinding() {
        return ActCommonListLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setTitle(TextView titleTv) {
        messageId = getIntent().getStringExtra("message_id");
        com.xinbida.wukongim.entity.WKMsg msg = WKIM.getInstance().getMsgManager().getWithMessageID(messageId);
        content = msg != null && msg.baseContentMsgModel instanceof WKMultiForwardContent ? (WKMultiForwardContent) msg.baseContentMsgModel : NESTED.get(messageId);
        titleTv.setText(content == null ? "聊天记录" : titleOf(content));
    }

    /** "A和B的聊天记录", or one name's for a record of one person. */
    public static String titleOf(WKMultiForwardContent content) {
        StringBuilder names = new StringBuilder();
        for (WKChannel u : content.userList) {
            if (names.length() > 0) names.append("和");
            names.append(TextUtils.isEmpty(u.channelName) ? u.channelID : u.channelName);
        }
        return names + "的聊天记录";
    }

    @Override
    protected void initView() {
        wkVBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ChatMultiForwardDetailAdapter adapter = new ChatMultiForwardDetailAdapter(content == null ? new java.util.ArrayList<>() : content.userList);
        wkVBinding.recyclerView.setAdapter(adapter);
        if (content != null) adapter.setList(content.msgList);
        wkVBinding.nodataTv.setVisibility(content == null || content.msgList.isEmpty() ? android.view.View.VISIBLE : android.view.View.GONE);
        WKIM.getInstance().getCmdManager().addCmdListener(cmdKey, new ChatCmdListener(this, 2));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        WKIM.getInstance().getCmdManager().removeCmdListener(cmdKey);
    }

    /** A command: the record was revoked (messageRevoke with its message_id), so it closes. */
    public static void q(ChatMultiForwardDetailActivity a, WKCMD cmd) {
        if ("messageRevoke".equals(cmd.cmdKey) && cmd.paramJsonObject != null && a.messageId != null
                && a.messageId.equals(cmd.paramJsonObject.optString("message_id"))) a.finish();
    }
}
