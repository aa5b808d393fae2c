// Stand-in for the ad SDKs' base library (xyz.calretra.common) JSON helper over org.json.
package xyz.calretra.common.v2.tool.json;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.Map;

public class JsonUtil {
    public static JSONArray parseMap2JsonByKeys(Map<String, String> map, String keyName, String valueName) {
        JSONArray array = new JSONArray();
        for (Map.Entry<String, String> e : map.entrySet()) {
            JSONObject item = new JSONObject();
            try {
                item.put(keyName, e.getKey());
                item.put(valueName, e.getValue());
            } catch (JSONException ignored) {
            }
            array.put(item);
        }
        return array;
    }

    public static JSONArray emptyJSONArray() {
        return new JSONArray();
    }

    public static String parseMap2JsonStr(Map<String, String> map) {
        return map == null ? "" : new JSONObject(map).toString();
    }

    public static JSONArray parseJSONArray(String text) {
        try {
            return new JSONArray(text);
        } catch (Exception e) {
            return null;
        }
    }

    public static JSONObject parseJSONObject(String text) {
        try {
            return new JSONObject(text);
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isValidJson(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        try {
            Object value = new JSONTokener(text).nextValue();
            return value instanceof JSONObject || value instanceof JSONArray;
        } catch (JSONException e) {
            return false;
        }
    }
}
