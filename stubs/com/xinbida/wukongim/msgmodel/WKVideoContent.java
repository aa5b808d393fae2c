// Stand-in for the IM SDK com.xinbida.wukongim, written from the app's callers.
package com.xinbida.wukongim.msgmodel;

import org.json.JSONException;
import org.json.JSONObject;

/** A video message (type 5): the video and its cover at the server (on the sender's device too), its length in
 *  seconds, size in bytes and frame size. */
public class WKVideoContent extends WKMessageContent {
    public String url;
    public String cover;
    public String localPath;
    public String coverLocalPath;
    public long second;
    public long size;
    public int width;
    public int height;

    public WKVideoContent() {
        type = 5;
    }

    @Override
    public JSONObject encodeMsg() {
        JSONObject json = new JSONObject();
        try {
            json.put("url", url).put("cover", cover).put("second", second).put("size", size).put("width", width).put("height", height);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    public WKMessageContent decodeMsg(JSONObject json) {
        url = json.optString("url");
        cover = json.optString("cover");
        second = json.optLong("second");
        size = json.optLong("size");
        width = json.optInt("width");
        height = json.optInt("height");
        return this;
    }

    @Override
    public String getDisplayContent() {
        return "[视频]";
    }
}
