package com.chat.advanced.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/** An image sent in a chat (timestamp in seconds); in the list also a month header (itemType 0, date set). */
public class ChatImgEntity implements MultiItemEntity {
    public String message_id;
    public String url;
    public long timestamp;
    public String date;

    @Override
    public int getItemType() {
        return date == null ? 1 : 0;
    }
}
