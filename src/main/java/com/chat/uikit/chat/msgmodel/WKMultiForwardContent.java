package com.chat.uikit.chat.msgmodel;

import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.entity.WKChannel;
import com.xinbida.wukongim.entity.WKChannelType;
import com.xinbida.wukongim.entity.WKMsg;

import com.xinbida.wukongim.msgmodel.WKMessageContent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Several messages forwarded as one (type 11): the chat they came from, their senders, and the messages. */
public class WKMultiForwardContent extends WKMessageContent {
    public byte channelType;
    public List<WKChannel> userList = new ArrayList<>();
    public List<WKMsg> msgList = new ArrayList<>();

    public WKMultiForwardContent() {
        type = 11;
    }

    @Override
    public JSONObject encodeMsg() {
        JSONObject json = new JSONObject();
        try {
            json.put("channel_type", channelType);
            JSONArray users = new JSONArray();
            for (WKChannel u : userList) users.put(new JSONObject().put("uid", u.channelID).put("name", u.channelName));
            json.put("users", users);
            JSONArray msgs = new JSONArray();
            for (WKMsg m : msgList) {
                msgs.put(new JSONObject().put("message_id", m.messageID).put("from_uid", m.fromUID).put("timestamp", m.timestamp)
                        .put("payload", new JSONObject(m.content)));
            }
            json.put("msgs", msgs);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    public WKMessageContent decodeMsg(JSONObject json) {
        channelType = (byte) json.optInt("channel_type");
        JSONArray users = json.optJSONArray("users");
        for (int i = 0; users != null && i < users.length(); i++) {
            JSONObject u = users.optJSONObject(i);
            WKChannel channel = new WKChannel(u.optString("uid"), WKChannelType.PERSONAL);
            channel.channelName = u.optString("name");
            userList.add(channel);
        }
        JSONArray msgs = json.optJSONArray("msgs");
        for (int i = 0; msgs != null && i < msgs.length(); i++) {
            JSONObject m = msgs.optJSONObject(i);
            WKMsg msg = new WKMsg();
            msg.messageID = m.optString("message_id");
            msg.fromUID = m.optString("from_uid");
            msg.timestamp = m.optLong("timestamp");
            JSONObject payload = m.optJSONObject("payload");
            msg.content = payload == null ? "{}" : payload.toString();
            msg.type = payload == null ? 0 : payload.optInt("type");
            msg.baseContentMsgModel = WKIM.getInstance().getMsgManager().getMsgContentModel(msg.content);
            msgList.add(msg);
        }
        return this;
    }

    @Override
    public String getDisplayContent() {
        return "[聊天记录]";
    }
}
