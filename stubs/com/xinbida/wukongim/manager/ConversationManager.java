// Stand-in for the IM SDK com.xinbida.wukongim, written from the app's callers.
package com.xinbida.wukongim.manager;

import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.entity.WKMsg;
import com.xinbida.wukongim.entity.WKSyncChat;
import com.xinbida.wukongim.entity.WKUIConversationMsg;
import com.xinbida.wukongim.interfaces.IAllConversations;
import com.xinbida.wukongim.interfaces.IRefreshConversationMsg;
import com.xinbida.wukongim.interfaces.ISyncConversationChatBack;
import com.xinbida.wukongim.message.WKConnection;
import com.xinbida.wukongim.utils.DispatchQueuePool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ConversationManager extends BaseManager {
    private static final DispatchQueuePool POOL = new DispatchQueuePool("wk-sync");
    private final Map<String, Map<String, WKUIConversationMsg>> stores = new HashMap<>();
    private Map<String, WKUIConversationMsg> conversations = new HashMap<>();
    private ISyncConversationChatBack syncListener;
    private final Map<String, IRefreshConversationMsg> refreshListeners = new LinkedHashMap<>();

    public ConversationManager(WKIM im) {
        super(im);
    }

    /** Told of each sync (on connecting; at once when already connected). */
    public void setSyncConversationListener(ISyncConversationChatBack listener) {
        syncListener = listener;
        if (im.getConnection().status == WKConnection.ONLINE) sync();
    }

    /** Latest first. */
    public synchronized List<WKUIConversationMsg> getAll() {
        List<WKUIConversationMsg> list = new ArrayList<>(conversations.values());
        list.sort((a, b) -> Long.compare(b.getWkMsg() == null ? 0 : b.getWkMsg().clientSeq, a.getWkMsg() == null ? 0 : a.getWkMsg().clientSeq));
        return list;
    }

    public synchronized void addOnRefreshMsgListener(String key, IRefreshConversationMsg listener) {
        refreshListeners.put(key, listener);
    }

    public synchronized void removeOnRefreshMsgListener(String key) {
        refreshListeners.remove(key);
    }

    /** Stores the message as the conversation's last; the refresh listeners hear of it on the main thread. */
    public void update(WKMsg msg, boolean unread) {
        WKUIConversationMsg c;
        ArrayList<IRefreshConversationMsg> all;
        synchronized (this) {
            c = conversations.get(msg.channelType + ":" + msg.channelID);
            if (c == null) {
                c = new WKUIConversationMsg();
                c.channelID = msg.channelID;
                c.channelType = msg.channelType;
                conversations.put(msg.channelType + ":" + msg.channelID, c);
            }
            c.setWkMsg(msg);
            if (unread) c.unreadCount++;
            all = new ArrayList<>(refreshListeners.values());
        }
        WKUIConversationMsg changed = c;
        runOnMainThread(() -> {
            for (IRefreshConversationMsg listener : all) listener.onRefreshConversationMsg(changed, true);
        });
    }

    /** uid signs in on this client: the store becomes hers, kept on the device (none kept on a new device). */
    public synchronized void useStore(String uid, boolean newDevice) {
        if (newDevice) stores.clear();
        conversations = stores.computeIfAbsent(uid, k -> new HashMap<>());
    }

    /** The unread count of a conversation becomes count (0 when the user has read it: the server marks it read). */
    public void updateRedDot(String channelID, byte channelType, int count) {
        if (count == 0) com.xinbida.wukongim.message.WKConnection.markRead(im.getUid(), channelID, channelType);
        WKUIConversationMsg c;
        ArrayList<IRefreshConversationMsg> all;
        synchronized (this) {
            c = conversations.get(channelType + ":" + channelID);
            if (c == null) return;
            c.unreadCount = count;
            all = new ArrayList<>(refreshListeners.values());
        }
        runOnMainThread(() -> {
            for (IRefreshConversationMsg listener : all) listener.onRefreshConversationMsg(c, true);
        });
    }

    public synchronized WKUIConversationMsg getWithChannel(String channelID, byte channelType) {
        return conversations.get(channelType + ":" + channelID);
    }

    /** After a delete: the conversation shows its newest undeleted message, or goes when none is left. */
    public void refreshLast(String channelID, byte channelType) {
        List<WKMsg> last = im.getMsgManager().getHistoryMessages(channelID, channelType, 0, 1);
        synchronized (this) {
            WKUIConversationMsg c = conversations.get(channelType + ":" + channelID);
            if (c == null) return;
            if (last.isEmpty()) conversations.remove(channelType + ":" + channelID);
            else c.setWkMsg(last.get(0));
        }
    }

    /** All messages cleared: each conversation stays without a last message or unread count; the refresh listeners
     *  hear of each, the latest last, on the main thread. */
    public void clearLast() {
        List<WKUIConversationMsg> list = getAll();
        ArrayList<IRefreshConversationMsg> all;
        synchronized (this) {
            for (WKUIConversationMsg c : list) {
                c.setWkMsg(null);
                c.unreadCount = 0;
            }
            all = new ArrayList<>(refreshListeners.values());
        }
        runOnMainThread(() -> {
            for (int i = list.size() - 1; i >= 0; i--) {
                for (IRefreshConversationMsg listener : all) listener.onRefreshConversationMsg(list.get(i), true);
            }
        });
    }

    /** Asks the server, off the main thread, for what it held for this client. */
    public void sync() {
        ISyncConversationChatBack back = syncListener;
        POOL.execute(() -> {
            WKSyncChat chat = new WKSyncChat();
            chat.msgs = WKConnection.takeHeld(im.getUid());
            c(chat, back, this);
        });
    }

    public static void b(IAllConversations back) {
        back.onResult(WKIM.getInstance().getConversationManager().getAll());
    }

    /** Stores the synced messages, then tells the listener; on the main thread. */
    public static void c(WKSyncChat chat, ISyncConversationChatBack back, ConversationManager manager) {
        runOnMainThread(() -> {
            manager.im.getMsgManager().saveReceived(chat.msgs, false);
            if (back != null) back.onBack(chat);
        });
    }
}
