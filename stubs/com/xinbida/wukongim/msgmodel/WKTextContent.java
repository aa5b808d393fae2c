// Stand-in for the IM SDK com.xinbida.wukongim, written from the app's callers.
package com.xinbida.wukongim.msgmodel;

import org.json.JSONException;
import org.json.JSONObject;

public class WKTextContent extends WKMessageContent {
    public String content;

    public WKTextContent() {
        type = 1;
    }

    public WKTextContent(String content) {
        this();
        this.content = content;
    }

    @Override
    public JSONObject encodeMsg() {
        JSONObject json = new JSONObject();
        try {
            json.put("content", content);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    public WKMessageContent decodeMsg(JSONObject json) {
        content = json.optString("content");
        return this;
    }

    @Override
    public String getDisplayContent() {
        return content;
    }
}
