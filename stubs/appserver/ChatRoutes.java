package appserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.xinbida.wukongim.entity.WKChannelType;
import com.xinbida.wukongim.message.WKConnection;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** The chat's paths of the app server stand-in: channel settings, clearing messages (at the IM server in the JVM),
 *  reports, favourites, own stickers. */
public final class ChatRoutes {
    /** What a server holds for the chat: settings by "type:channel_id", favourites as posted. */
    public static final class State {
        public final Map<String, JSONObject> channelSettings = new ConcurrentHashMap<>();
        public final List<JSONObject> favorites = new CopyOnWriteArrayList<>();
        /** Reports as posted ({channel_id, channel_type, reason}), with the reporter's uid. */
        public final List<JSONObject> reports = new CopyOnWriteArrayList<>();
    }

    private static final Map<AppServer, State> STATES = java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());

    private ChatRoutes() {
    }

    public static State of(AppServer s) {
        return STATES.computeIfAbsent(s, k -> new State());
    }

    static void install(AppServer s) {
        s.route("PUT", "/v1/channel/setting", r -> {
            JSONObject body = r.json();
            String key = body.getString("channel_type") + ":" + body.getString("channel_id");
            JSONObject settings = of(s).channelSettings.computeIfAbsent(key, k -> new JSONObject());
            for (String name : body.keySet()) if (!name.startsWith("channel_")) settings.put(name, body.get(name));
            return ok();
        });
        // Clearing a chat's messages: gone for the user at the IM server (and its other devices); with "both", a
        // personal chat's other user loses them too.
        s.route("POST", "/v1/message/offset", r -> {
            JSONObject me = ModulesRoutes.user(s, r);
            if (me == null) return AppServer.Reply.error(401, "请先登录");
            JSONObject body = r.json();
            byte type = body.getByteValue("channel_type");
            WKConnection.clear(me.getString("uid"), body.getString("channel_id"), type);
            if (body.getIntValue("both") == 1 && type == WKChannelType.PERSONAL) WKConnection.clear(body.getString("channel_id"), me.getString("uid"), type);
            return ok();
        });
        s.route("POST", "/v1/report", r -> {
            JSONObject me = ModulesRoutes.user(s, r);
            if (me == null) return AppServer.Reply.error(401, "请先登录");
            JSONObject report = r.json();
            report.put("reporter", me.getString("uid"));
            of(s).reports.add(report);
            return ok();
        });
        s.route("POST", "/v1/favorites", r -> {
            JSONObject body = r.json();
            for (JSONObject f : of(s).favorites) {
                if (f.getString("unique_key").equals(body.getString("unique_key"))) return AppServer.Reply.error(400, "已经收藏过了");
            }
            of(s).favorites.add(body);
            return ok();
        });
        s.route("POST", "/v1/sticker/user", r -> {
            JSONObject body = r.json();
            body.put("category", "custom");
            s.customStickers.add(body);
            return ok();
        });
        s.route("DELETE", "/v1/sticker/user", r -> {
            JSONArray paths = r.json().getJSONArray("paths");
            s.customStickers.removeIf(c -> paths.contains(c.getString("path")));
            return ok();
        });
        s.route("PUT", "/v1/sticker/user/front", r -> {
            JSONArray paths = r.json().getJSONArray("paths");
            List<JSONObject> front = new ArrayList<>();
            for (JSONObject c : s.customStickers) if (paths.contains(c.getString("path"))) front.add(c);
            s.customStickers.removeAll(front);
            s.customStickers.addAll(0, front);
            return ok();
        });
    }

    private static AppServer.Reply ok() {
        JSONObject ok = new JSONObject();
        ok.put("status", 200);
        return AppServer.Reply.ok(ok);
    }
}
