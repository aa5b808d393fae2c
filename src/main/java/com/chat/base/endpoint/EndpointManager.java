package com.chat.base.endpoint;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 进程内按名字注册、调用的总线。同名再次注册会替换前一个；
 * 带分类注册的处理者可由 invokes 按分类一起调用（注册顺序）。
 */
public class EndpointManager {

    private static final class Entry {
        final String category;
        final EndpointCallback callback;

        Entry(String category, EndpointCallback callback) {
            this.category = category;
            this.callback = callback;
        }
    }

    private final Map<String, Entry> endpoints = new LinkedHashMap<>();

    private EndpointManager() {
    }

    private static class Holder {
        static final EndpointManager INSTANCE = new EndpointManager();
    }

    public static EndpointManager getInstance() {
        return Holder.INSTANCE;
    }

    public void setMethod(String sid, EndpointCallback callback) {
        setMethod(sid, sid, callback);
    }

    public synchronized void setMethod(String sid, String category, EndpointCallback callback) {
        endpoints.remove(sid);
        endpoints.put(sid, new Entry(category, callback));
    }

    public synchronized void remove(String sid) {
        endpoints.remove(sid);
    }

    /** 调用名为 sid 的处理者；没有注册时返回 null。 */
    public Object invoke(String sid, Object param) {
        Entry entry;
        synchronized (this) {
            entry = endpoints.get(sid);
        }
        return entry == null ? null : entry.callback.invoke(param);
    }

    /** 调用分类为 category 的全部处理者，收集非 null 的结果。 */
    public List<Object> invokes(String category, Object param) {
        List<Entry> entries = new ArrayList<>();
        synchronized (this) {
            for (Entry entry : endpoints.values()) {
                if (category.equals(entry.category)) entries.add(entry);
            }
        }
        List<Object> results = new ArrayList<>();
        for (Entry entry : entries) {
            Object result = entry.callback.invoke(param);
            if (result != null) results.add(result);
        }
        return results;
    }
}
