// Stand-in for the IM SDK com.xinbida.wukongim, written from the app's callers.
package com.xinbida.wukongim.manager;

import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.entity.WKChannelMember;
import com.xinbida.wukongim.interfaces.IGetChannelMemberListResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChannelMembersManager extends BaseManager {
    private final Map<String, List<WKChannelMember>> stores = new HashMap<>();
    private List<WKChannelMember> members = new ArrayList<>();

    public ChannelMembersManager(WKIM im) {
        super(im);
    }

    public synchronized void save(List<WKChannelMember> list) {
        for (WKChannelMember m : list) {
            members.removeIf(o -> o.channelType == m.channelType && o.channelID.equals(m.channelID) && o.memberUID.equals(m.memberUID));
            members.add(m);
        }
    }

    /** uid signs in on this client: the store becomes hers, kept on the device (none kept on a new device). */
    public synchronized void useStore(String uid, boolean newDevice) {
        if (newDevice) stores.clear();
        members = stores.computeIfAbsent(uid, k -> new ArrayList<>());
    }

    /** Forgets the channel's members (before a fresh full list is saved). */
    public synchronized void removeMembers(String channelID, byte channelType) {
        members.removeIf(o -> o.channelType == channelType && o.channelID.equals(channelID));
    }

    public synchronized List<WKChannelMember> getMembers(String channelID, byte channelType) {
        List<WKChannelMember> list = new ArrayList<>();
        for (WKChannelMember m : members) if (m.channelType == channelType && m.channelID.equals(channelID)) list.add(m);
        return list;
    }

    /** A page of members the app fetched: kept, then the channel's members go to the caller on the main thread. */
    public static void c(ChannelMembersManager manager, IGetChannelMemberListResult back, String channelID, byte channelType, List<WKChannelMember> list) {
        manager.save(list);
        List<WKChannelMember> all = manager.getMembers(channelID, channelType);
        runOnMainThread(() -> back.onResult(all, !list.isEmpty()));
    }
}
