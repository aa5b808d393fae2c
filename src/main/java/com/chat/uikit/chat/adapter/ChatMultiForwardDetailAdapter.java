package com.chat.uikit.chat.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.uikit.R;
import com.chat.uikit.databinding.ItemChatMultiFrowardContentBinding;
import com.xinbida.wukongim.entity.WKChannel;
import com.xinbida.wukongim.entity.WKChannelType;
import com.xinbida.wukongim.entity.WKMsg;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** The messages of a forwarded chat record: sender, time, content; the sender shows once for a run of their messages. */
public class ChatMultiForwardDetailAdapter extends BaseQuickAdapter<WKMsg, BaseViewHolder> {
    private final List<WKChannel> users;

    public ChatMultiForwardDetailAdapter(List<WKChannel> users) {
        super(R.layout.item_chat_multi_froward_content);
        this.users = users;
    }

    String nameOf(String uid) {
        for (WKChannel u : users) if (u.channelID.equals(uid)) return TextUtils.isEmpty(u.channelName) ? uid : u.channelName;
        return uid;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, WKMsg msg) {
        ItemChatMultiFrowardContentBinding b = ItemChatMultiFrowardContentBinding.bind(holder.itemView);
        int index = getItemPosition(msg);
        boolean sameAsBefore = index > 0 && msg.fromUID != null && msg.fromUID.equals(getData().get(index - 1).fromUID);
        b.avatarView.setVisibility(sameAsBefore ? android.view.View.INVISIBLE : android.view.View.VISIBLE);
        b.avatarView.showAvatar(msg.fromUID, WKChannelType.PERSONAL);
        b.nameTv.setText(nameOf(msg.fromUID));
        b.nameTv.setVisibility(sameAsBefore ? android.view.View.INVISIBLE : android.view.View.VISIBLE);
        b.timeTv.setText(new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(msg.timestamp * 1000)));
        b.contentTv.setText(msg.baseContentMsgModel == null ? "" : msg.baseContentMsgModel.getDisplayContent());
        b.imageView.setVisibility(android.view.View.GONE);
        b.gifIv.setVisibility(android.view.View.GONE);
        b.playIv.setVisibility(android.view.View.GONE);
        b.progressView.setVisibility(android.view.View.GONE);
        b.contentLayout.setTag(msg);
        b.contentLayout.setOnClickListener(ChatMultiForwardDetailAdapter$ItemHolder::onForwardItemClick);
    }
}
