// Stand-in for the IM SDK com.xinbida.wukongim, written from the app's callers.
package com.xinbida.wukongim.msgmodel;

/** A marked span of a message's text (link, mention ...). */
public class WKMsgEntity {
    public String type;
    public String value;
    public int offset;
    public int length;
}
