package com.chat.uikit.chat.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.endpoint.entity.ChatViewMenu;
import com.chat.base.ui.components.AvatarView;
import com.chat.base.ui.components.CounterView;
import com.chat.base.utils.WKTimeUtils;
import com.chat.uikit.AppResources;
import com.chat.uikit.chat.manager.HideEndAction;
import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.entity.WKChannel;
import com.xinbida.wukongim.entity.WKMsg;
import com.xinbida.wukongim.entity.WKUIConversationMsg;

import java.util.List;

/** Conversation rows: the channel's avatar and name, the last message and its time, the unread count. */
public class ChatConversationAdapter extends BaseQuickAdapter<WKUIConversationMsg, BaseViewHolder> {

    public ChatConversationAdapter(List<WKUIConversationMsg> list) {
        super(AppResources.LayoutRes2.item_chat_conv_layout, list);
    }

    /** The remark, else the name, else the id of the conversation's channel (whose info is fetched when the client lacks it). */
    public static String channelName(WKUIConversationMsg conv) {
        WKChannel channel = WKIM.getInstance().getChannelManager().getChannel(conv.channelID, conv.channelType);
        if (channel == null) {
            WKIM.getInstance().getChannelManager().fetchChannelInfo(conv.channelID, conv.channelType);
            return conv.channelID;
        }
        if (!TextUtils.isEmpty(channel.channelRemark)) return channel.channelRemark;
        return TextUtils.isEmpty(channel.channelName) ? conv.channelID : channel.channelName;
    }

    /** A tap in a conversation's row opens its chat. */
    public static void handleItemViewClick(ChatConversationAdapter adapter, int index, WKUIConversationMsg conv, View view) {
        if (conv == null || !(view.getContext() instanceof Activity)) return;
        HideEndAction.getInstance().startChatActivity(new ChatViewMenu((Activity) view.getContext(), conv.channelID, conv.channelType, 0, false));
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, WKUIConversationMsg conv) {
        WKMsg msg = conv.getWkMsg();
        holder.setText(AppResources.IdRes.nameTv, channelName(conv));
        holder.setText(AppResources.IdRes.contentTv, msg == null || msg.baseContentMsgModel == null ? "" : msg.baseContentMsgModel.getDisplayContent());
        holder.setText(AppResources.IdRes.timeTv, msg == null ? "" : WKTimeUtils.getInstance().getTimeString(msg.timestamp * 1000));
        ((CounterView) holder.getView(AppResources.IdRes.msgCountTv)).setCount(conv.unreadCount);
        ((AvatarView) holder.getView(AppResources.IdRes.avatarView)).showAvatar(conv.channelID, conv.channelType);
    }
}
