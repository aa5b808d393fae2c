// Stand-in for the IM SDK com.xinbida.wukongim, written from the app's callers.
package com.xinbida.wukongim.entity;

public class WKChannelMember {
    public String channelID;
    public byte channelType;
    public String memberUID;
    public String memberName;
    /** 1: the group owner. */
    public int role;
}
