// Stand-in for the IM SDK com.xinbida.wukongim, written from the app's callers.
package com.xinbida.wukongim.entity;

public class WKChannel {
    public String channelID;
    public byte channelType;
    public String channelName;
    public String channelRemark;
    public int receipt;
    public int follow;
    public int status;
    /** 1: the chat is muted, pinned to the top, kept private by a chat password; set by the user. */
    public int mute;
    public int top;
    public int chatPwdOn;
    /** Ids of the departments the channel belongs to, comma-separated. */
    public String deptIds;
    /** The channel's settings the server keeps (e.g. revoke_remind, screenshot, join_group_remind). */
    public java.util.HashMap<String, Object> remoteExtraMap;

    public WKChannel() {
    }

    public WKChannel(String channelID, byte channelType) {
        this.channelID = channelID;
        this.channelType = channelType;
    }
}
