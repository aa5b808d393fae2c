package com.chat.base.msgitem;

/** 消息行的方向：自己发的、收到的、系统消息（无发送者）。 */
public enum WKChatIteMsgFromType {
    SEND, RECEIVED, SYSTEM
}
