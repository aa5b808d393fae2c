package com.chat.base.msgitem;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chat.base.databinding.ChatSystemLayoutBinding;

/** A notice of the chat itself (a screenshot notice ...): its text centred, without avatar or bubble. */
public class WKSystemProvider extends WKChatBaseProvider {
    private final int type;

    public WKSystemProvider(int type) {
        this.type = type;
    }

    @Override
    public int getItemViewType() {
        return type;
    }

    @Override
    public View getChatViewItem(@NonNull ViewGroup parentView, @NonNull WKChatIteMsgFromType from) {
        return ChatSystemLayoutBinding.inflate(LayoutInflater.from(parentView.getContext()), parentView, false).getRoot();
    }

    @Override
    public void setData(int position, @NonNull View parentView, @NonNull ChatMsgItemEntity item, @NonNull WKChatIteMsgFromType from) {
        ChatSystemLayoutBinding b = ChatSystemLayoutBinding.bind(parentView.findViewById(com.chat.base.R.id.systemRootView));
        b.contentTv.setText(item.wkMsg.baseContentMsgModel == null ? "" : item.wkMsg.baseContentMsgModel.getDisplayContent());
        b.systemRootView.setGravity(Gravity.CENTER_HORIZONTAL);
    }
}
