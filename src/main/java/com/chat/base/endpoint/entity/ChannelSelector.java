package com.chat.base.endpoint.entity;

import com.xinbida.wukongim.entity.WKChannel;

import java.util.List;

/** 选择会话：选好的会话交给 listener。 */
public class ChannelSelector {
    public final ChannelResultListener listener;

    public ChannelSelector(ChannelResultListener listener) {
        this.listener = listener;
    }

    public interface ChannelResultListener {
        void onResult(List<WKChannel> list);
    }
}
