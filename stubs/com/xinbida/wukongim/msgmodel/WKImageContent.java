// Stand-in for the IM SDK com.xinbida.wukongim, written from the app's callers.
package com.xinbida.wukongim.msgmodel;

import org.json.JSONException;
import org.json.JSONObject;

/** An image message (type 2): where it is (url at the server, localPath on the sender's device) and its size. */
public class WKImageContent extends WKMessageContent {
    public String url;
    public String localPath;
    public int width;
    public int height;

    public WKImageContent() {
        type = 2;
    }

    public WKImageContent(String localPath) {
        this();
        this.localPath = localPath;
    }

    @Override
    public JSONObject encodeMsg() {
        JSONObject json = new JSONObject();
        try {
            json.put("url", url).put("width", width).put("height", height);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    public WKMessageContent decodeMsg(JSONObject json) {
        url = json.optString("url");
        width = json.optInt("width");
        height = json.optInt("height");
        return this;
    }

    @Override
    public String getDisplayContent() {
        return "[图片]";
    }
}
