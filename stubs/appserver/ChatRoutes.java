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
    /** What a server holds for the chat: each user's settings by "uid:type:channel_id", each user's favourites as posted. */
    public static final class State {
        public final Map<String, JSONObject> channelSettings = new ConcurrentHashMap<>();
        public final Map<String, List<JSONObject>> favorites = new ConcurrentHashMap<>();
        /** Reports as posted ({channel_id, channel_type, reason}), with the reporter's uid. */
        public final List<JSONObject> reports = new CopyOnWriteArrayList<>();
    }

    private static final Map<AppServer, State> STATES = java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());

    private ChatRoutes() {
    }

    public static State of(AppServer s) {
        return STATES.computeIfAbsent(s, k -> new State());
    }

    /** The favourites of uid. */
    public static List<JSONObject> favorites(AppServer s, String uid) {
        return of(s).favorites.computeIfAbsent(uid, k -> new CopyOnWriteArrayList<>());
    }

    static void install(AppServer s) {
        s.route("PUT", "/v1/channel/setting", r -> {
            JSONObject me = ModulesRoutes.user(s, r);
            if (me == null) return AppServer.Reply.error(401, "请先登录");
            JSONObject body = r.json();
            String key = me.getString("uid") + ":" + body.getString("channel_type") + ":" + body.getString("channel_id");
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
            JSONObject me = ModulesRoutes.user(s, r);
            if (me == null) return AppServer.Reply.error(401, "请先登录");
            JSONObject body = r.json();
            List<JSONObject> mine = favorites(s, me.getString("uid"));
            for (JSONObject f : mine) {
                if (f.getString("unique_key").equals(body.getString("unique_key"))) return AppServer.Reply.error(400, "已经收藏过了");
            }
            mine.add(body);
            return ok();
        });
        s.route("POST", "/v1/sticker/user", r -> {
            JSONObject me = ModulesRoutes.user(s, r);
            if (me == null) return AppServer.Reply.error(401, "请先登录");
            JSONObject body = r.json();
            body.put("category", "custom");
            s.customStickers(me.getString("uid")).add(body);
            return ok();
        });
        s.route("DELETE", "/v1/sticker/user", r -> {
            JSONObject me = ModulesRoutes.user(s, r);
            if (me == null) return AppServer.Reply.error(401, "请先登录");
            JSONArray paths = r.json().getJSONArray("paths");
            s.customStickers(me.getString("uid")).removeIf(c -> paths.contains(c.getString("path")));
            return ok();
        });
        s.route("PUT", "/v1/sticker/user/front", r -> {
            JSONObject me = ModulesRoutes.user(s, r);
            if (me == null) return AppServer.Reply.error(401, "请先登录");
            JSONArray paths = r.json().getJSONArray("paths");
            List<JSONObject> mine = s.customStickers(me.getString("uid")), front = new ArrayList<>();
            for (JSONObject c : mine) if (paths.contains(c.getString("path"))) front.add(c);
            mine.removeAll(front);
            mine.addAll(0, front);
            return ok();
        });
    }

    private static AppServer.Reply ok() {
        JSONObject ok = new JSONObject();
        ok.put("status", 200);
        return AppServer.Reply.ok(ok);
    }
}
