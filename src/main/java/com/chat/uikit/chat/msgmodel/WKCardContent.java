package com.chat.uikit.chat.msgmodel;

import com.xinbida.wukongim.msgmodel.WKMessageContent;

import org.json.JSONException;
import org.json.JSONObject;

/** A contact card (type 7): whose card it is. */
public class WKCardContent extends WKMessageContent {
    public String uid;
    public String name;

    public WKCardContent() {
        type = 7;
    }

    @Override
    public JSONObject encodeMsg() {
        JSONObject json = new JSONObject();
        try {
            json.put("uid", uid).put("name", name);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    public WKMessageContent decodeMsg(JSONObject json) {
        uid = json.optString("uid");
        name = json.optString("name");
        return this;
    }

    @Override
    public String getDisplayContent() {
        return "[名片]" + (name == null ? "" : name);
    }
}
