// Stand-in for the IM SDK com.xinbida.wukongim, written from the app's callers.
package com.xinbida.wukongim.msgmodel;

import org.json.JSONException;
import org.json.JSONObject;

public class WKCustomStickerContent extends WKMessageContent {
    public String url;
    public String category;
    public int width;
    public int height;

    public WKCustomStickerContent() {
        type = 13;
    }

    @Override
    public JSONObject encodeMsg() {
        JSONObject json = new JSONObject();
        try {
            json.put("url", url).put("category", category).put("width", width).put("height", height);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    public WKMessageContent decodeMsg(JSONObject json) {
        url = json.optString("url");
        category = json.optString("category");
        width = json.optInt("width");
        height = json.optInt("height");
        return this;
    }

    @Override
    public String getDisplayContent() {
        return "[表情]";
    }
}
