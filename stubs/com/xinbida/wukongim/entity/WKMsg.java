// Stand-in for the IM SDK com.xinbida.wukongim, written from the app's callers.
package com.xinbida.wukongim.entity;

import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.msgmodel.WKMessageContent;

public class WKMsg {
    public String messageID;
    public long messageSeq;
    public long clientSeq;
    public String clientMsgNO;
    /** Seconds. */
    public long timestamp;
    public String fromUID;
    public String channelID;
    public byte channelType;
    public int type;
    /** The encoded payload. */
    public String content;
    public WKMessageContent baseContentMsgModel;
    /** 0 sending, 1 sent, 2 failed. */
    public int status;
    public int isDeleted;
    public int flame;
    public WKMsgSetting setting = new WKMsgSetting();
    public WKMsgExtra remoteExtra = new WKMsgExtra();

    /** The sender's personal channel; a bare one when this client does not know it. */
    public WKChannel getFrom() {
        return channel(fromUID, WKChannelType.PERSONAL);
    }

    public WKChannel getChannelInfo() {
        return channel(channelID, channelType);
    }

    private static WKChannel channel(String id, byte type) {
        WKChannel channel = WKIM.getInstance().getChannelManager().getChannel(id, type);
        return channel != null ? channel : new WKChannel(id, type);
    }
}
