// Stand-in for the IM SDK com.xinbida.wukongim, written from the app's callers.
package com.xinbida.wukongim.interfaces;

import com.xinbida.wukongim.entity.WKChannel;

public interface IChannelInfoListener {
    void onResult(WKChannel channel);
}
