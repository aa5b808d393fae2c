package com.chat.base.msgitem;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chat.base.endpoint.EndpointManager;
import com.chat.base.endpoint.entity.UserDetailParams;
import com.xinbida.wukongim.entity.WKChannelType;
import com.xinbida.wukongim.entity.WKMsg;
import com.xinbida.wukongim.msgmodel.WKMsgEntity;

/** 聊天列表的一行：消息本身和它的上一条、下一条（决定气泡形状）。 */
public class ChatMsgItemEntity implements MultiItemEntity {
    public WKMsg wkMsg;
    public WKMsg previousMsg;
    public WKMsg nextMsg;
    /** 多选中已勾选（合并转发）。 */
    public boolean checked;

    public ChatMsgItemEntity(WKMsg wkMsg) {
        this.wkMsg = wkMsg;
    }

    /** 行类型即消息类型。 */
    @Override
    public int getItemType() {
        return wkMsg.type;
    }

    /** 点消息里标出的片段：@某人 打开其资料，其余按 onTextClick 打开。 */
    public static void onEntityClick(ChatMsgItemEntity item, WKMsgEntity entity, String content, View view) {
        String value = TextUtils.isEmpty(entity.value) ? content.substring(entity.offset, entity.offset + entity.length) : entity.value;
        if ("mention".equals(entity.type)) {
            String groupNo = item.wkMsg.channelType == WKChannelType.GROUP ? item.wkMsg.channelID : "";
            EndpointManager.getInstance().invoke("show_user_detail_activity", new UserDetailParams(view.getContext(), value, groupNo));
        } else {
            onTextClick(item, entity.type, value, view);
        }
    }

    /** 点消息文字里识别出的内容：电话号码去拨号，其余当链接打开。 */
    public static void onTextClick(ChatMsgItemEntity item, String type, String value, View view) {
        Uri uri = "phone".equals(type) ? Uri.parse("tel:" + value)
                : Uri.parse(value.contains("://") ? value : "http://" + value);
        view.getContext().startActivity(new Intent("phone".equals(type) ? Intent.ACTION_DIAL : Intent.ACTION_VIEW, uri));
    }
}
