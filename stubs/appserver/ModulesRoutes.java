// Paths of the app server stand-in for the smaller modules: upload tokens (oss) and the Qiniu form upload that
// keeps the file here (the Qiniu stand-in's upload host is this server).
package appserver;

import com.alibaba.fastjson.JSONObject;
import com.qiniu.android.common.AutoZone;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class ModulesRoutes {

    private static final Map<AppServer, ModulesRoutes> ALL = new ConcurrentHashMap<>();

    /** Upload token -> the key (path) it lets one upload to. */
    public final Map<String, String> uploadTokens = new ConcurrentHashMap<>();
    /** Key -> the bytes uploaded. */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();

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
    }

    private static String md5(byte[] bytes) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
