// Stand-in for the IM SDK com.xinbida.wukongim, written from the app's callers.
package com.xinbida.wukongim.msgmodel;

import org.json.JSONException;
import org.json.JSONObject;

public class WKStickerContent extends WKMessageContent {
    public String url;
    public String category;

    public WKStickerContent() {
        type = 12;
    }

    @Override
    public JSONObject encodeMsg() {
        JSONObject json = new JSONObject();
        try {
            json.put("url", url).put("category", category);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    public WKMessageContent decodeMsg(JSONObject json) {
        url = json.optString("url");
        category = json.optString("category");
        return this;
    }

    @Override
    public String getDisplayContent() {
        return "[贴图]";
    }
}
