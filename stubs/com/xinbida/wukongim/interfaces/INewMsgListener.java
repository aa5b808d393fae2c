// Stand-in for the IM SDK com.xinbida.wukongim, written from the app's callers.
package com.xinbida.wukongim.interfaces;

import com.xinbida.wukongim.entity.WKMsg;

import java.util.List;

/** Messages received from others. */
public interface INewMsgListener {
    void newMsg(List<WKMsg> msgs);
}
