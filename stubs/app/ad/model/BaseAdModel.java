// Stand-in for the ad SDK's response-model base (one class; the app's copy also names it
// model.BaseAdModel and ads.model.base.BaseAdModel): fills each @JsonParseNode field from the JSON
// object (text, numbers, flags, nested models and lists of them).
package app.ad.model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import xyz.calretra.common.v2.model.annotation.JsonParseNode;

public abstract class BaseAdModel {

    public BaseAdModel(JSONObject json) {
        if (json == null) {
            return;
        }
        for (Class<?> c = getClass(); c != null && c != BaseAdModel.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                JsonParseNode node = f.getAnnotation(JsonParseNode.class);
                if (node == null || !json.has(node.key())) {
                    continue;
                }
                f.setAccessible(true);
                try {
                    f.set(this, read(f.getType(), f.getGenericType(), json.opt(node.key())));
                } catch (ReflectiveOperationException | IllegalArgumentException ignored) {
                }
            }
        }
    }

    private static Object read(Class<?> type, Type generic, Object value) throws ReflectiveOperationException {
        if (value == null || value == JSONObject.NULL) {
            return type.isPrimitive() ? (type == boolean.class ? (Object) false : (Object) 0) : null;
        }
        if (type == String.class) return String.valueOf(value);
        if (type == int.class || type == Integer.class) return ((Number) value).intValue();
        if (type == long.class || type == Long.class) return ((Number) value).longValue();
        if (type == double.class || type == Double.class) return ((Number) value).doubleValue();
        if (type == float.class || type == Float.class) return ((Number) value).floatValue();
        if (type == boolean.class || type == Boolean.class) return value;
        if (BaseAdModel.class.isAssignableFrom(type)) {
            return type.getConstructor(JSONObject.class).newInstance((JSONObject) value);
        }
        if (List.class.isAssignableFrom(type) && generic instanceof ParameterizedType) {
            Type item = ((ParameterizedType) generic).getActualTypeArguments()[0];
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(read((Class<?>) item, item, array.opt(i)));
            }
            return list;
        }
        return value;
    }
}
