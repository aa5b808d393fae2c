package com.chat.base.endpoint.entity;

import com.xinbida.wukongim.msgmodel.WKMessageContent;

/** 经 "chat_show_choose_chat" 打开会话选择：要转发的内容和选好后的回调。 */
public class ChannelSelectRequest {
    public final ChannelSelector selector;
    public final WKMessageContent msgContent;

    public ChannelSelectRequest(ChannelSelector selector, WKMessageContent msgContent) {
        this.selector = selector;
        this.msgContent = msgContent;
    }
}
