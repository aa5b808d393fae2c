// Paths of the app server stand-in for the smaller modules: upload tokens (oss) and the Qiniu form upload that
// keeps the file here (the Qiniu stand-in's upload host is this server), served back at file/preview/<key>; push device tokens; web login grants;
// chat backgrounds (channel settings are ChatRoutes' v1/channel/setting), a chat's images and message read receipts
// (from the messages and read marks of the IM server in the JVM, com.xinbida.wukongim.message.WKConnection).
package appserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.qiniu.android.common.AutoZone;
import com.xinbida.wukongim.entity.WKChannelType;
import com.xinbida.wukongim.entity.WKMsg;
import com.xinbida.wukongim.message.WKConnection;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class ModulesRoutes {

    private static final Map<AppServer, ModulesRoutes> ALL = new ConcurrentHashMap<>();

    /** Upload token -> the key (path) it lets one upload to. */
    public final Map<String, String> uploadTokens = new ConcurrentHashMap<>();
    /** Key -> the bytes uploaded. */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();

    /** Login token -> the push device token registered for it ({device_token, bundle_id, device_type}). */
    public final Map<String, JSONObject> deviceTokens = new ConcurrentHashMap<>();
    /** Web login auth code -> uid of the user who granted it ("" until granted); the web side adds its codes. */
    public final Map<String, String> webLogins = new ConcurrentHashMap<>();

    /** Chat backgrounds offered ({cover, url}). */
    public final List<JSONObject> chatBgs = new CopyOnWriteArrayList<>();

    public static ModulesRoutes of(AppServer s) {
        return ALL.get(s);
    }

    static void install(AppServer s) {
        ModulesRoutes m = new ModulesRoutes();
        ALL.put(s, m);
        AutoZone.upHost = s.url() + "/qiniu/upload";
        s.route("GET", "/v1/oss/generate/fileUrl", r -> {
            String path = r.param("path");
            if (path == null || path.isEmpty()) return AppServer.Reply.error(400, "路径不能为空");
            String token = UUID.randomUUID().toString();
            m.uploadTokens.put(token, path);
            JSONObject reply = new JSONObject();
            reply.put("path", path);
            reply.put("token", token);
            reply.put("oss_type", "qiniu");
            return AppServer.Reply.ok(reply);
        });
        s.route("POST", "/qiniu/upload", r -> {
            String key = r.param("key");
            if (key == null || !key.equals(m.uploadTokens.remove(String.valueOf(r.param("token"))))) {
                return AppServer.Reply.error(401, "上传凭证无效");
            }
            byte[] bytes = Base64.getDecoder().decode(r.body.trim());
            m.files.put(key, bytes);
            JSONObject reply = new JSONObject();
            reply.put("key", key);
            reply.put("hash", md5(bytes));
            return AppServer.Reply.ok(reply);
        });
        s.route("GET", "/v1/file/preview/", r -> {
            byte[] bytes = m.files.get(r.path.substring("/v1/file/preview".length()));
            return bytes == null ? AppServer.Reply.error(404, "文件不存在") : new AppServer.Reply(200, "application/octet-stream", bytes);
        });
        s.route("POST", "/v1/user/device_token", r -> {
            if (user(s, r) == null) return AppServer.Reply.error(401, "请先登录");
            JSONObject body = r.json();
            if (body == null || body.getString("device_token") == null) return AppServer.Reply.error(400, "缺少设备 token");
            m.deviceTokens.put(r.token, body);
            return AppServer.Reply.ok(ok());
        });
        s.route("DELETE", "/v1/user/device_token", r -> {
            if (user(s, r) == null) return AppServer.Reply.error(401, "请先登录");
            m.deviceTokens.remove(r.token);
            return AppServer.Reply.ok(ok());
        });
        s.route("GET", "/v1/common/chatbg", r -> AppServer.Reply.ok(m.chatBgs));
        // A chat's images and a message's readers, from the messages and read marks the IM server holds.
        s.route("GET", "/v1/message/search/images", r -> {
            JSONObject me = user(s, r);
            if (me == null) return AppServer.Reply.error(401, "请先登录");
            List<JSONObject> all = new ArrayList<>();
            for (WKMsg msg : WKConnection.messages(me.getString("uid"), r.param("channel_id"), Byte.parseByte(r.param("channel_type")))) {
                if (msg.type != 2) continue;
                JSONObject image = new JSONObject();
                image.put("message_id", msg.messageID);
                image.put("url", JSON.parseObject(msg.content).getString("url"));
                image.put("timestamp", msg.timestamp);
                all.add(image);
            }
            Collections.reverse(all);
            return AppServer.Reply.ok(page(all, r));
        });
        s.route("GET", "/v1/message/receipt", r -> {
            WKMsg msg = WKConnection.message(String.valueOf(r.param("message_id")));
            if (msg == null) return AppServer.Reply.error(404, "消息不存在");
            List<String> members = msg.channelType == WKChannelType.PERSONAL ? List.of(msg.channelID)
                    : s.contacts.members.getOrDefault(msg.channelID, List.of());
            List<JSONObject> list = new ArrayList<>();
            for (String uid : members) {
                if (uid.equals(msg.fromUID) || WKConnection.hasRead(uid, msg) != "1".equals(r.param("readed"))) continue;
                JSONObject member = new JSONObject();
                member.put("uid", uid);
                member.put("name", uid);
                for (JSONObject user : s.users.values()) if (uid.equals(user.getString("uid"))) member.put("name", user.getString("name"));
                list.add(member);
            }
            return AppServer.Reply.ok(page(list, r));
        });
        s.route("POST", "/v1/user/grant_login", r -> {
            JSONObject user = user(s, r);
            if (user == null) return AppServer.Reply.error(401, "请先登录");
            String code = r.json() == null ? null : r.json().getString("auth_code");
            if (code == null || !"".equals(m.webLogins.get(code))) return AppServer.Reply.error(400, "二维码已失效");
            m.webLogins.put(code, user.getString("uid"));
            return AppServer.Reply.ok(ok());
        });
    }

    /** Page page_index (from 1) of page_size items. */
    private static List<JSONObject> page(List<JSONObject> all, AppServer.Request r) {
        int size = Integer.parseInt(r.query.getOrDefault("page_size", "20"));
        int from = (Integer.parseInt(r.query.getOrDefault("page_index", "1")) - 1) * size;
        return from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + size));
    }

    private static JSONObject ok() {
        JSONObject json = new JSONObject();
        json.put("status", 200);
        return json;
    }

    /** The logged-in user of the request's token, or null. */
    static JSONObject user(AppServer s, AppServer.Request r) {
        if (r.token == null) return null;
        for (JSONObject user : s.users.values()) if (r.token.equals(user.getString("token"))) return user;
        return null;
    }

    private static String md5(byte[] bytes) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
