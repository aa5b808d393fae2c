/*
 * Serializable record for one favorite, passed from the list to the detail screen through an
 * Intent; getItemType returns the message type so a multi-type adapter can pick each row's layout.
 */
package com.chat.uikit.user.collection;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class CollectionEntity implements MultiItemEntity, Serializable {
    public int type;//消息类型
    public String unique_key;//唯一标识
    public String channel_id;
    public byte channel_type;
    /**
     * JSON text of the saved message content, parsed again by the detail screen.
     */
    public String payload;
    public String created_at;
    public String author_name;
    public String author_uid;

    @Override
    public int getItemType() {
        return type;
    }

    @NonNull
    @Override
    public String toString() {
        return " type: " + type + " channel_id: " + channel_id + " author_name: " + author_name + " author_uid:" + author_uid + " payload:" + payload;
    }
}
