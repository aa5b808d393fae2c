// Stand-in for the IM SDK com.xinbida.wukongim, written from the app's callers.
package com.xinbida.wukongim.entity;

public class WKUIConversationMsg {
    public String channelID;
    public byte channelType;
    public int unreadCount;
    public long lastMsgTimestamp;
    private WKMsg wkMsg;

    public WKMsg getWkMsg() {
        return wkMsg;
    }

    public void setWkMsg(WKMsg msg) {
        wkMsg = msg;
        if (msg != null) lastMsgTimestamp = msg.timestamp;
    }
}
