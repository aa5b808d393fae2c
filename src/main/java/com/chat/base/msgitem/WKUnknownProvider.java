package com.chat.base.msgitem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chat.base.databinding.ChatUnknownMsgBinding;

/** A message of a type this version doesn't know: a bubble that says so. ChatAdapter shows every type without a
 *  provider of its own with this one. */
public class WKUnknownProvider extends WKChatBaseProvider {
    /** The view type of the rows this provider draws (no message has it). */
    public static final int TYPE = -1;

    @Override
    public int getItemViewType() {
        return TYPE;
    }

    @Override
    public View getChatViewItem(@NonNull ViewGroup parentView, @NonNull WKChatIteMsgFromType from) {
        return ChatUnknownMsgBinding.inflate(LayoutInflater.from(parentView.getContext()), parentView, false).getRoot();
    }

    @Override
    public void setData(int position, @NonNull View parentView, @NonNull ChatMsgItemEntity item, @NonNull WKChatIteMsgFromType from) {
        View bubble = parentView.findViewById(com.chat.base.R.id.bubbleLayout);
        ChatUnknownMsgBinding.bind((View) bubble.getParent()).contentTv.setText("[此消息暂不支持查看，请升级到最新版本]");
    }
}
