// Stand-in for the IM SDK com.xinbida.wukongim, written from the app's callers.
package com.xinbida.wukongim.manager;

import android.text.TextUtils;

import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.entity.WKMsg;
import com.xinbida.wukongim.entity.WKMsgSetting;
import com.xinbida.wukongim.interfaces.INewMsgListener;
import com.xinbida.wukongim.interfaces.ISendMsgCallBackListener;
import com.xinbida.wukongim.interfaces.IUploadAttacResultListener;
import com.xinbida.wukongim.msgmodel.WKCustomStickerContent;
import com.xinbida.wukongim.msgmodel.WKMentionInfo;
import com.xinbida.wukongim.msgmodel.WKMessageContent;
import com.xinbida.wukongim.msgmodel.WKMsgEntity;
import com.xinbida.wukongim.msgmodel.WKStickerContent;
import com.xinbida.wukongim.msgmodel.WKTextContent;
import com.xinbida.wukongim.msgmodel.WKVoiceContent;
import com.xinbida.wukongim.utils.DateUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class MsgManager extends BaseManager {
    /** Content classes by type, for every client of the process. */
    private static final Map<Integer, Class<? extends WKMessageContent>> CONTENT_TYPES = new ConcurrentHashMap<>();
    private final Map<String, List<WKMsg>> stores = new HashMap<>();
    private List<WKMsg> msgs = new ArrayList<>();
    private long clientSeq;
    private final Map<String, INewMsgListener> newMsgListeners = new LinkedHashMap<>();
    private final Map<String, ISendMsgCallBackListener> sendListeners = new LinkedHashMap<>();

    static {
        CONTENT_TYPES.put(1, WKTextContent.class);
        CONTENT_TYPES.put(2, com.xinbida.wukongim.msgmodel.WKImageContent.class);
        CONTENT_TYPES.put(4, WKVoiceContent.class);
        CONTENT_TYPES.put(5, com.xinbida.wukongim.msgmodel.WKVideoContent.class);
        CONTENT_TYPES.put(12, WKStickerContent.class);
        CONTENT_TYPES.put(13, WKCustomStickerContent.class);
    }

    public MsgManager(WKIM im) {
        super(im);
    }

    /** The type is the one the class's no-argument constructor sets. */
    public void registerContentMsg(Class<? extends WKMessageContent> contentClass) {
        try {
            CONTENT_TYPES.put(contentClass.getDeclaredConstructor().newInstance().type, contentClass);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public synchronized void addOnNewMsgListener(String key, INewMsgListener listener) {
        newMsgListeners.put(key, listener);
    }

    public synchronized void addOnSendMsgCallback(String key, ISendMsgCallBackListener listener) {
        sendListeners.put(key, listener);
    }

    /** uid signs in on this client: the store becomes hers, kept on the device (none kept on a new device). */
    public synchronized void useStore(String uid, boolean newDevice) {
        if (newDevice) stores.clear();
        msgs = stores.computeIfAbsent(uid, k -> new ArrayList<>());
    }

    /** The signed-in user's messages all go. */
    public synchronized void resetStore() {
        msgs.clear();
    }

    /** Every conversation's messages go (settings: clear chat history), and with them each conversation's last message. */
    public void clearAll() {
        resetStore();
        im.getConversationManager().clearLast();
    }

    public synchronized void removeNewMsgListener(String key) {
        newMsgListeners.remove(key);
    }

    public synchronized void removeSendMsgCallBack(String key) {
        sendListeners.remove(key);
    }

    /** Up to limit undeleted messages of a channel older than oldestClientSeq (0: the newest), oldest first. */
    public synchronized List<WKMsg> getHistoryMessages(String channelID, byte channelType, long oldestClientSeq, int limit) {
        List<WKMsg> list = new ArrayList<>();
        for (int i = msgs.size() - 1; i >= 0 && list.size() < limit; i--) {
            WKMsg msg = msgs.get(i);
            if (msg.channelType == channelType && channelID.equals(msg.channelID) && msg.isDeleted == 0
                    && (oldestClientSeq <= 0 || msg.clientSeq < oldestClientSeq)) list.add(0, msg);
        }
        return list;
    }

    /** Undeleted messages of a channel whose text holds the key. */
    public synchronized List<WKMsg> searchWithChannel(String channelID, byte channelType, String key) {
        List<WKMsg> list = new ArrayList<>();
        for (WKMsg msg : msgs) {
            if (msg.channelType == channelType && channelID.equals(msg.channelID) && msg.isDeleted == 0 && msg.baseContentMsgModel != null
                    && msg.baseContentMsgModel.getDisplayContent() != null && msg.baseContentMsgModel.getDisplayContent().contains(key)) list.add(msg);
        }
        return list;
    }

    /** Marks the message deleted here (not at the server); its conversation shows the newest one left. */
    public void deleteWithClientMsgNO(String clientMsgNO) {
        WKMsg deleted = null;
        synchronized (this) {
            for (WKMsg msg : msgs) if (clientMsgNO.equals(msg.clientMsgNO)) {
                msg.isDeleted = 1;
                deleted = msg;
            }
        }
        if (deleted != null) im.getConversationManager().refreshLast(deleted.channelID, deleted.channelType);
    }

    /** Deletes all messages of a channel here. */
    public void clearWithChannel(String channelID, byte channelType) {
        i(this, channelID, channelType, "");
        im.getConversationManager().refreshLast(channelID, channelType);
    }

    public synchronized WKMsg getWithMessageID(String messageID) {
        for (WKMsg msg : msgs) if (msg.messageID != null && msg.messageID.equals(messageID)) return msg;
        return null;
    }

    /** The registered content of a payload's type, decoded; null for an unknown type or no JSON. */
    public WKMessageContent getMsgContentModel(String payload) {
        try {
            JSONObject json = new JSONObject(payload);
            Class<? extends WKMessageContent> contentClass = CONTENT_TYPES.get(json.optInt("type"));
            if (contentClass == null) return null;
            WKMessageContent content = contentClass.getDeclaredConstructor().newInstance().decodeMsg(json);
            content.type = json.optInt("type");
            JSONObject mention = json.optJSONObject("mention");
            if (mention != null) {
                content.mentionAll = mention.optInt("all");
                JSONArray uids = mention.optJSONArray("uids");
                if (uids != null) {
                    content.mentionInfo = new WKMentionInfo();
                    content.mentionInfo.uids = new ArrayList<>();
                    for (int i = 0; i < uids.length(); i++) content.mentionInfo.uids.add(uids.optString(i));
                }
            }
            JSONArray entities = json.optJSONArray("entities");
            if (entities != null) {
                content.entities = new ArrayList<>();
                for (int i = 0; i < entities.length(); i++) {
                    JSONObject e = entities.getJSONObject(i);
                    WKMsgEntity entity = new WKMsgEntity();
                    entity.type = e.optString("type");
                    entity.value = e.optString("value");
                    entity.offset = e.optInt("offset");
                    entity.length = e.optInt("length");
                    content.entities.add(entity);
                }
            }
            return content;
        } catch (Exception e) {
            return null;
        }
    }

    /** Stores the message (its conversation too), tells the send listeners, then hands it to the server. */
    public void sendMessage(WKMessageContent content, WKMsgSetting setting, String channelID, byte channelType) {
        WKMsg msg = new WKMsg();
        msg.clientMsgNO = UUID.randomUUID().toString().replace("-", "");
        msg.fromUID = im.getUid();
        msg.channelID = channelID;
        msg.channelType = channelType;
        msg.type = content.type;
        msg.baseContentMsgModel = content;
        if (setting != null) msg.setting = setting;
        msg.timestamp = DateUtils.getInstance().getCurrentSeconds();
        msg.content = encode(content);
        store(msg, false);
        ArrayList<ISendMsgCallBackListener> all;
        synchronized (this) {
            all = new ArrayList<>(sendListeners.values());
        }
        runOnMainThread(() -> {
            for (ISendMsgCallBackListener listener : all) listener.onInsertMsg(msg);
        });
        if (content instanceof WKVoiceContent && TextUtils.isEmpty(((WKVoiceContent) content).url)) {
            runOnMainThread(() -> m(this, msg, (ok, uploaded) -> {
                if (!ok) {
                    msg.status = 2;
                    return;
                }
                msg.content = encode(uploaded);
                im.getConnection().send(msg);
            }));
        } else {
            im.getConnection().send(msg);
        }
    }

    /** Uploads the attachment: the in-JVM server reads the file where it lies. */
    public static void m(MsgManager manager, WKMsg msg, IUploadAttacResultListener back) {
        WKVoiceContent voice = (WKVoiceContent) msg.baseContentMsgModel;
        voice.url = voice.localPath;
        back.onUploadResult(true, voice);
    }

    /** Deletes a channel's messages from one sender (from everyone when fromUID is empty). */
    public static void i(MsgManager manager, String channelID, byte channelType, String fromUID) {
        synchronized (manager) {
            for (WKMsg msg : manager.msgs) {
                if (msg.channelType == channelType && channelID.equals(msg.channelID)
                        && (TextUtils.isEmpty(fromUID) || fromUID.equals(msg.fromUID))) msg.isDeleted = 1;
            }
        }
    }

    /** The channel's messages (all channels when channelID is empty) whose display text contains searchKey, newest first. */
    public synchronized List<WKMsg> searchWithChannel(String searchKey, String channelID, byte channelType) {
        List<WKMsg> list = new ArrayList<>();
        for (WKMsg msg : msgs) {
            if (msg.isDeleted == 1 || msg.baseContentMsgModel == null) continue;
            if (!TextUtils.isEmpty(channelID) && (msg.channelType != channelType || !channelID.equals(msg.channelID))) continue;
            String text = msg.baseContentMsgModel.getDisplayContent();
            if (text != null && text.toLowerCase().contains(searchKey.toLowerCase())) list.add(0, msg);
        }
        return list;
    }

    /** Messages from the server: decoded, stored (unread in their conversations, but the user's own), and, when notify, given to the new-message listeners. */
    public void saveReceived(List<WKMsg> list, boolean notify) {
        for (WKMsg msg : list) {
            msg.baseContentMsgModel = getMsgContentModel(msg.content);
            if (msg.baseContentMsgModel == null) {
                msg.baseContentMsgModel = new WKMessageContent();
                msg.baseContentMsgModel.type = msg.type;
            }
            store(msg, !java.util.Objects.equals(msg.fromUID, im.getUid()));
        }
        if (!notify || list.isEmpty()) return;
        ArrayList<INewMsgListener> all;
        synchronized (this) {
            all = new ArrayList<>(newMsgListeners.values());
        }
        runOnMainThread(() -> {
            for (INewMsgListener listener : all) listener.newMsg(list);
        });
    }

    private void store(WKMsg msg, boolean unread) {
        synchronized (this) {
            msg.clientSeq = ++clientSeq;
            msgs.add(msg);
        }
        im.getConversationManager().update(msg, unread);
    }

    private static String encode(WKMessageContent content) {
        JSONObject json = content.encodeMsg();
        try {
            json.put("type", content.type);
            if (content.mentionAll == 1 || content.mentionInfo != null) {
                JSONObject mention = new JSONObject().put("all", content.mentionAll);
                if (content.mentionInfo != null && content.mentionInfo.uids != null) mention.put("uids", new JSONArray(content.mentionInfo.uids));
                json.put("mention", mention);
            }
            if (content.entities != null) {
                JSONArray entities = new JSONArray();
                for (WKMsgEntity e : content.entities) {
                    entities.put(new JSONObject().put("type", e.type).put("value", e.value).put("offset", e.offset).put("length", e.length));
                }
                json.put("entities", entities);
            }
        } catch (JSONException ignored) {
        }
        return json.toString();
    }
}
