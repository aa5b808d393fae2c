// Stand-in for the IM SDK com.xinbida.wukongim, written from the app's callers.
package com.xinbida.wukongim.msgmodel;

import org.json.JSONException;
import org.json.JSONObject;

public class WKVoiceContent extends WKMessageContent {
    public String localPath;
    public String url;
    /** Seconds. */
    public int timeTrad;
    public long size;
    public String waveform;

    public WKVoiceContent() {
        type = 4;
    }

    public WKVoiceContent(String localPath, int timeTrad, long size) {
        this();
        this.localPath = localPath;
        this.timeTrad = timeTrad;
        this.size = size;
    }

    @Override
    public JSONObject encodeMsg() {
        JSONObject json = new JSONObject();
        try {
            json.put("url", url).put("timeTrad", timeTrad).put("size", size).put("waveform", waveform);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    public WKMessageContent decodeMsg(JSONObject json) {
        url = json.optString("url");
        timeTrad = json.optInt("timeTrad");
        size = json.optLong("size");
        waveform = json.optString("waveform");
        return this;
    }

    @Override
    public String getDisplayContent() {
        return "[语音]";
    }
}
