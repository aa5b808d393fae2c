// Stand-in for the IM SDK com.xinbida.wukongim, written from the app's callers.
package com.xinbida.wukongim.message;

import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.entity.WKCMD;
import com.xinbida.wukongim.entity.WKChannel;
import com.xinbida.wukongim.entity.WKChannelType;
import com.xinbida.wukongim.entity.WKMsg;
import com.xinbida.wukongim.entity.WKMsgSetting;
import com.xinbida.wukongim.message.timer.HeartbeatManager;
import com.xinbida.wukongim.message.timer.NetworkChecker;
import com.xinbida.wukongim.utils.DateUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A client's link to the IM server. The server is played in the JVM (the static part): it knows the
 * connected client of each uid, routes messages and commands to them, and holds messages for a uid
 * that is offline until its client connects and syncs.
 */
public class WKConnection {
    /** NO_NETWORK: the link was lost while the app wants it; it comes back with the network. */
    public static final int OFFLINE = 0, ONLINE = 1, KICKED = 2, NO_NETWORK = 3;
    private static String serverPublicKey;
    private static final Map<String, WKIM> CLIENTS = new ConcurrentHashMap<>();
    private static final Map<String, List<WKMsg>> HELD = new HashMap<>();
    private static final Map<String, AtomicLong> CHANNEL_SEQ = new ConcurrentHashMap<>();
    private static final AtomicLong MESSAGE_ID = new AtomicLong();
    /** Every message the server took (the sender's copy), and per uid and conversation the seq up to which the uid
     *  has read it and up to which it cleared it. */
    private static final List<WKMsg> TAKEN = new java.util.concurrent.CopyOnWriteArrayList<>();
    private static final Map<String, Long> READ = new ConcurrentHashMap<>();
    private static final Map<String, Long> OFFSETS = new ConcurrentHashMap<>();
    /** The server's members of a group channel, as the app server keeps them (it sets this, as an app server
     *  tells the IM server a group's subscribers). */
    private static volatile java.util.function.Function<String, List<String>> groupMembers = channelID -> List.of();

    private final WKIM im;
    private final HeartbeatManager heartbeat = new HeartbeatManager(this);
    private final NetworkChecker networkChecker = new NetworkChecker(this);
    public volatile int status = OFFLINE;
    /** Set by connect(), cleared by disconnect(): the network checker reconnects only while set. */
    public volatile boolean wanted;

    public WKConnection(WKIM im) {
        this.im = im;
    }

    public WKIM getIM() {
        return im;
    }

    /** The newest client of a uid takes its place at the server; the older one finds out at its next heartbeat.
     *  On connecting the server hands over its RSA public key. */
    public void connect() {
        wanted = true;
        CLIENTS.put(im.getUid(), im);
        status = ONLINE;
        im.getCmdManager().setRsaPublicKey(serverPublicKey());
        heartbeat.start();
        networkChecker.start();
        im.getConnectionManager().notifyStatus(ONLINE, "");
        im.getConversationManager().sync();
    }

    /** The in-JVM server's key pair is made once; its public half is what clients get (X.509, Base64). */
    static synchronized String serverPublicKey() {
        if (serverPublicKey == null) {
            try {
                java.security.KeyPairGenerator generator = java.security.KeyPairGenerator.getInstance("RSA");
                generator.initialize(2048);
                serverPublicKey = java.util.Base64.getEncoder().encodeToString(generator.generateKeyPair().getPublic().getEncoded());
            } catch (java.security.NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
        }
        return serverPublicKey;
    }

    public void disconnect() {
        wanted = false;
        drop(OFFLINE);
        networkChecker.stop();
    }

    /** A client that never signed in (no uid) has no place at the server to give up. */
    public void drop(int newStatus) {
        if (im.getUid() != null) CLIENTS.remove(im.getUid(), im);
        boolean changed = status != newStatus;
        status = newStatus;
        heartbeat.stop();
        if (changed) im.getConnectionManager().notifyStatus(newStatus, "");
    }

    /** The server's answer to a heartbeat: is this still the uid's connected client? */
    public boolean ping() {
        return CLIENTS.get(im.getUid()) == im;
    }

    /** The server takes a message of this client: gives it its id, seq and time, and routes a copy to each receiver. */
    public void send(WKMsg msg) {
        route(msg, false);
    }

    /** A message the app server sends in a user's name (a call's record): taken as that user's client's, and routed
     *  to that user's client too. */
    public static void post(WKMsg msg) {
        msg.clientMsgNO = java.util.UUID.randomUUID().toString().replace("-", "");
        route(msg, true);
    }

    private static void route(WKMsg msg, boolean toSender) {
        boolean personal = msg.channelType == WKChannelType.PERSONAL;
        String key = conversation(msg.fromUID, msg.channelID, msg.channelType);
        msg.messageID = String.valueOf(MESSAGE_ID.incrementAndGet());
        msg.messageSeq = CHANNEL_SEQ.computeIfAbsent(key, k -> new AtomicLong()).incrementAndGet();
        msg.timestamp = DateUtils.getInstance().getCurrentSeconds();
        msg.status = 1;
        TAKEN.add(msg);
        List<String> receivers = new ArrayList<>();
        if (personal) receivers.add(msg.channelID);
        else for (String uid : groupMembers.apply(msg.channelID)) {
            if (!uid.equals(msg.fromUID)) receivers.add(uid);
        }
        if (toSender) receivers.add(msg.fromUID);
        for (String uid : receivers) {
            WKMsg copy = new WKMsg();
            copy.messageID = msg.messageID;
            copy.messageSeq = msg.messageSeq;
            copy.clientMsgNO = msg.clientMsgNO;
            copy.timestamp = msg.timestamp;
            copy.fromUID = msg.fromUID;
            copy.channelID = personal && !uid.equals(msg.fromUID) ? msg.fromUID : msg.channelID;
            copy.channelType = msg.channelType;
            copy.type = msg.type;
            copy.content = msg.content;
            copy.status = 1;
            copy.setting = new WKMsgSetting();
            copy.setting.receipt = msg.setting.receipt;
            WKIM client = CLIENTS.get(uid);
            if (client != null) client.getMsgManager().saveReceived(Collections.singletonList(copy), true);
            else synchronized (HELD) {
                HELD.computeIfAbsent(uid, k -> new ArrayList<>()).add(copy);
            }
        }
    }

    /** Where the server finds a group channel's members (the app server stand-in sets it). */
    public static void groupMembers(java.util.function.Function<String, List<String>> source) {
        groupMembers = source;
    }

    /** The conversation of uid with a channel, as the server keys it (a personal one is the same for both users). */
    static String conversation(String uid, String channelID, byte channelType) {
        if (channelType != WKChannelType.PERSONAL) return channelType + ":" + channelID;
        return uid.compareTo(channelID) < 0 ? uid + ":" + channelID : channelID + ":" + uid;
    }

    /** The messages of uid's conversation with a channel the server holds, less what uid cleared, oldest first. */
    public static List<WKMsg> messages(String uid, String channelID, byte channelType) {
        String key = conversation(uid, channelID, channelType);
        long offset = OFFSETS.getOrDefault(uid + " " + key, 0L);
        List<WKMsg> list = new ArrayList<>();
        for (WKMsg msg : TAKEN) {
            if (msg.messageSeq > offset && key.equals(conversation(msg.fromUID, msg.channelID, msg.channelType))) list.add(msg);
        }
        return list;
    }

    public static WKMsg message(String messageID) {
        for (WKMsg msg : TAKEN) if (msg.messageID.equals(messageID)) return msg;
        return null;
    }

    /** uid has read its conversation with the channel up to the newest message. */
    public static void markRead(String uid, String channelID, byte channelType) {
        String key = conversation(uid, channelID, channelType);
        AtomicLong seq = CHANNEL_SEQ.get(key);
        if (seq != null) READ.put(uid + " " + key, seq.get());
    }

    /** Whether uid has read the message (its sender has). */
    public static boolean hasRead(String uid, WKMsg msg) {
        return uid.equals(msg.fromUID) || READ.getOrDefault(uid + " " + conversation(msg.fromUID, msg.channelID, msg.channelType), 0L) >= msg.messageSeq;
    }

    /** uid clears its conversation with the channel up to now: gone for it at the server, among what the server
     *  holds for it and on its connected client. */
    public static void clear(String uid, String channelID, byte channelType) {
        String key = conversation(uid, channelID, channelType);
        AtomicLong seq = CHANNEL_SEQ.get(key);
        OFFSETS.put(uid + " " + key, seq == null ? 0L : seq.get());
        synchronized (HELD) {
            List<WKMsg> held = HELD.get(uid);
            if (held != null) held.removeIf(m -> m.channelType == channelType && m.channelID.equals(channelID));
        }
        WKIM client = CLIENTS.get(uid);
        if (client != null) client.getMsgManager().clearWithChannel(channelID, channelType);
    }

    /** What the server held for a uid, handed over once. */
    public static List<WKMsg> takeHeld(String uid) {
        synchronized (HELD) {
            List<WKMsg> held = HELD.remove(uid);
            return held == null ? new ArrayList<>() : held;
        }
    }

    /** A command from the server (or the app server's stand-in) to a uid; false when no client of it is connected. */
    public static boolean sendCmd(String uid, WKCMD cmd) {
        WKIM client = CLIENTS.get(uid);
        if (client == null) return false;
        client.getCmdManager().receive(cmd);
        return true;
    }

    /** The channel info the app fetched for this process's client. */
    public static void i(WKChannel channel) {
        if (channel != null) WKIM.getInstance().getChannelManager().saveOrUpdateChannel(channel);
    }
}
