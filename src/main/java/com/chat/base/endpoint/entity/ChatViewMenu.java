package com.chat.base.endpoint.entity;

import android.app.Activity;

/** 打开聊天页的参数。 */
public class ChatViewMenu {
    public final Activity activity;
    public final String channelID;
    public final byte channelType;
    public final long tipMsgOrderSeq;
    public final boolean isNewTask;

    public ChatViewMenu(Activity activity, String channelID, byte channelType, long tipMsgOrderSeq, boolean isNewTask) {
        this.activity = activity;
        this.channelID = channelID;
        this.channelType = channelType;
        this.tipMsgOrderSeq = tipMsgOrderSeq;
        this.isNewTask = isNewTask;
    }
}
