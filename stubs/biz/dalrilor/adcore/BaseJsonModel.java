// Stand-in for the ASNP ad SDK's internal JSON model base: writes every @JsonParseNode field under its
// key (numbers, text, lists, JSON values and nested models; null fields are left out).
package biz.dalrilor.adcore;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.util.Collection;

import xyz.calretra.common.v2.model.annotation.JsonParseNode;

public abstract class BaseJsonModel implements RequestPayload {

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        for (Class<?> c = getClass(); c != null && c != BaseJsonModel.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                JsonParseNode node = f.getAnnotation(JsonParseNode.class);
                if (node == null) {
                    continue;
                }
                f.setAccessible(true);
                try {
                    Object value = toJsonValue(f.get(this));
                    if (value != null) {
                        json.put(node.key(), value);
                    }
                } catch (IllegalAccessException | JSONException ignored) {
                }
            }
        }
        return json;
    }

    private static Object toJsonValue(Object value) {
        if (value instanceof BaseJsonModel) {
            return ((BaseJsonModel) value).toJson();
        }
        if (value instanceof Collection) {
            JSONArray array = new JSONArray();
            for (Object item : (Collection<?>) value) {
                array.put(toJsonValue(item));
            }
            return array;
        }
        return value;
    }

    @Override
    public String toJsonString() {
        return toJson().toString();
    }
}
