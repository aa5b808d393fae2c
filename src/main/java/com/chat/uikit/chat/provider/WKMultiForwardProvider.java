package com.chat.uikit.chat.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chat.base.msgitem.ChatMsgItemEntity;
import com.chat.base.msgitem.WKChatBaseProvider;
import com.chat.base.msgitem.WKChatIteMsgFromType;
import com.chat.uikit.chat.ChatActivity;
import com.chat.uikit.chat.ChatMultiForwardDetailActivity;
import com.chat.uikit.databinding.ChatItemMultiForwardBinding;
import com.xinbida.wukongim.entity.WKMsg;
import com.chat.uikit.chat.msgmodel.WKMultiForwardContent;

/** A forwarded chat record (type 11): its title and first lines; a tap opens ChatMultiForwardDetailActivity. */
public class WKMultiForwardProvider extends WKChatBaseProvider {

    @Override
    public int getItemViewType() {
        return 11;
    }

    @Override
    public View getChatViewItem(@NonNull ViewGroup parentView, @NonNull WKChatIteMsgFromType from) {
        return ChatItemMultiForwardBinding.inflate(LayoutInflater.from(parentView.getContext()), parentView, false).getRoot();
    }

    @Override
    public void setData(int position, @NonNull View parentView, @NonNull ChatMsgItemEntity item, @NonNull WKChatIteMsgFromType from) {
        View root = parentView.findViewById(com.chat.uikit.R.id.multiView);
        if (root == null || !(item.wkMsg.baseContentMsgModel instanceof WKMultiForwardContent)) return;
        ChatItemMultiForwardBinding b = ChatItemMultiForwardBinding.bind(root);
        WKMultiForwardContent content = (WKMultiForwardContent) item.wkMsg.baseContentMsgModel;
        b.titleTv.setText(ChatMultiForwardDetailActivity.titleOf(content));
        StringBuilder lines = new StringBuilder();
        for (int i = 0; i < Math.min(3, content.msgList.size()); i++) {
            WKMsg msg = content.msgList.get(i);
            String name = msg.fromUID;
            for (com.xinbida.wukongim.entity.WKChannel u : content.userList) if (u.channelID.equals(msg.fromUID) && u.channelName != null) name = u.channelName;
            if (lines.length() > 0) lines.append('\n');
            lines.append(name).append("：").append(msg.baseContentMsgModel == null ? "" : msg.baseContentMsgModel.getDisplayContent());
        }
        b.contentTv.setText(lines);
        b.contentLayout.setOnClickListener(v -> ChatMultiForwardDetailActivity.start(v.getContext(), item.wkMsg.messageID, content));
        if (context instanceof ChatActivity) ((ChatActivity) context).setMessageMenu(b.contentLayout, item);
    }
}
