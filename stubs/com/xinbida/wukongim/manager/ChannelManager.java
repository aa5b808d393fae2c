// Stand-in for the IM SDK com.xinbida.wukongim, written from the app's callers.
package com.xinbida.wukongim.manager;

import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.entity.WKChannel;
import com.xinbida.wukongim.interfaces.IGetChannelInfo;
import com.xinbida.wukongim.interfaces.IRefreshChannel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ChannelManager extends BaseManager {
    private final Map<String, Map<String, WKChannel>> stores = new HashMap<>();
    private Map<String, WKChannel> channels = new LinkedHashMap<>();
    private final Map<String, IRefreshChannel> refreshListeners = new LinkedHashMap<>();
    private IGetChannelInfo getChannelInfo;

    public ChannelManager(WKIM im) {
        super(im);
    }

    public synchronized WKChannel getChannel(String channelID, byte channelType) {
        return channels.get(channelType + ":" + channelID);
    }

    public void saveOrUpdateChannel(WKChannel channel) {
        ArrayList<IRefreshChannel> all;
        synchronized (this) {
            channels.put(channel.channelType + ":" + channel.channelID, channel);
            all = new ArrayList<>(refreshListeners.values());
        }
        runOnMainThread(() -> {
            for (IRefreshChannel listener : all) listener.onRefreshChannel(channel, true);
        });
    }

    /** uid signs in on this client: the store becomes hers, kept on the device (none kept on a new device). */
    public synchronized void useStore(String uid, boolean newDevice) {
        if (newDevice) stores.clear();
        channels = stores.computeIfAbsent(uid, k -> new LinkedHashMap<>());
    }

    /** The app's source of the info of a channel the client does not hold. */
    public void addOnGetChannelInfoListener(IGetChannelInfo listener) {
        getChannelInfo = listener;
    }

    /** Asks the app for a channel's info; what it answers, at once or later through the listener, is kept (and refreshed). */
    public void fetchChannelInfo(String channelID, byte channelType) {
        if (getChannelInfo == null) return;
        a(this, getChannelInfo.onGetChannelInfo(channelID, channelType, channel -> a(this, channel)));
    }

    public synchronized void addOnRefreshChannelInfo(String key, IRefreshChannel listener) {
        refreshListeners.put(key, listener);
    }

    public synchronized void removeRefreshChannelInfo(String key) {
        refreshListeners.remove(key);
    }

    /** The channels of a type with that follow and status (friends: personal, follow 1, status 1). */
    public synchronized List<WKChannel> getWithFollowAndStatus(byte channelType, int follow, int status) {
        List<WKChannel> list = new ArrayList<>();
        for (WKChannel c : channels.values()) {
            if (c.channelType == channelType && c.follow == follow && c.status == status) list.add(c);
        }
        return list;
    }

    /** The channels of a type with that follow and status whose departments include deptId. */
    public synchronized List<WKChannel> getWithFollowStatusAndDpLike(byte channelType, int follow, int status, String deptId) {
        List<WKChannel> list = new ArrayList<>();
        for (WKChannel c : channels.values()) {
            if (c.channelType == channelType && c.follow == follow && c.status == status && c.deptIds != null
                    && ("," + c.deptIds + ",").contains("," + deptId + ",")) list.add(c);
        }
        return list;
    }

    /** Channels of the type whose name or remark contains key (personal ones only when followed). */
    public synchronized List<WKChannel> search(String key, byte channelType) {
        List<WKChannel> list = new ArrayList<>();
        String k = key.toLowerCase();
        for (WKChannel c : channels.values()) {
            if (c.channelType != channelType || (channelType == 1 && c.follow != 1)) continue;
            if ((c.channelName != null && c.channelName.toLowerCase().contains(k)) || (c.channelRemark != null && c.channelRemark.toLowerCase().contains(k))) list.add(c);
        }
        return list;
    }

    /** The channel info the app fetched. */
    public static void a(ChannelManager manager, WKChannel channel) {
        if (channel != null) manager.saveOrUpdateChannel(channel);
    }
}
