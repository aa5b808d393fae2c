// Stand-in for the IM SDK com.xinbida.wukongim, written from the app's callers.
package com.xinbida.wukongim.interfaces;

import com.xinbida.wukongim.entity.WKChannel;

/** The app fills a channel the client lacks: the channel now if it has it, else null and later through listener. */
public interface IGetChannelInfo {
    WKChannel onGetChannelInfo(String channelId, byte channelType, IChannelInfoListener listener);
}
