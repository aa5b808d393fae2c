// Stands in for the app server's paths of the user's own screens: teen videos, wallet and pay password,
// invite code, account cancellation, real-name check, listing and deleting favorites, settings switches, devices,
// app modules and version (in-memory, per user of the login token).
package appserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ThreadLocalRandom;

import appserver.AppServer.Reply;
import appserver.AppServer.Request;

public final class SettingsRoutes {
    /** Videos of teen mode: {title, img, videoUrl}. */
    public final List<JSONObject> teenVideos = new CopyOnWriteArrayList<>();
    /** uid -> wallet {remain_money, pay_pwd (plain, "" = none)}. */
    public final Map<String, JSONObject> wallets = new ConcurrentHashMap<>();
    /** uid -> {invite_code, invite_status (1 on, 2 off)}. */
    public final Map<String, JSONObject> invites = new ConcurrentHashMap<>();
    /** uid -> the code last sent for cancelling the account. */
    public final Map<String, String> destroyCodes = new ConcurrentHashMap<>();
    /** uid -> {real: {isIdCardAuthenticated, isPersonAuthenticated}, identity: {name, identityCard}}. */
    public final Map<String, JSONObject> realNames = new ConcurrentHashMap<>();

    private final AppServer server;

    private SettingsRoutes(AppServer server) {
        this.server = server;
    }

    static SettingsRoutes install(AppServer s) {
        SettingsRoutes r = new SettingsRoutes(s);
        AppServer.Handler teen = q -> {
            JSONObject list = new JSONObject();
            list.put("list", new ArrayList<>(r.teenVideos));
            return Reply.ok(list);
        };
        s.route("GET", "/teenager", teen);
        s.route("GET", "/v1/teenager", teen);
        s.route("GET", "/v1/wallet", q -> r.user(q, u -> {
            JSONObject info = new JSONObject(new java.util.LinkedHashMap<>(r.wallet(u)));
            info.put("pay_pwd", info.getString("pay_pwd").isEmpty() ? "" : "******");
            return Reply.ok(info);
        }));
        s.route("POST", "/v1/wallet/pay_pwd/check", q -> r.user(q, u -> r.payPwdMatches(u, q.json().getString("pay_pwd"))
                ? Reply.ok(ok()) : Reply.error(400, "支付密码错误")));
        s.route("PUT", "/v1/wallet/pay_pwd", q -> r.user(q, u -> {
            JSONObject wallet = r.wallet(u);
            String current = wallet.getString("pay_pwd");
            if (!current.isEmpty() && !current.equals(q.json().getString("old_pay_pwd"))) return Reply.error(400, "原支付密码错误");
            String pwd = q.json().getString("pay_pwd");
            if (pwd == null || !pwd.matches("\\d{6}")) return Reply.error(400, "支付密码须为6位数字");
            wallet.put("pay_pwd", pwd);
            return Reply.ok(ok());
        }));
        s.route("POST", "/v1/wallet/withdraw", q -> r.user(q, u -> {
            JSONObject wallet = r.wallet(u);
            double amount = q.json().getDoubleValue("amount");
            if (!r.payPwdMatches(u, q.json().getString("pay_pwd"))) return Reply.error(400, "支付密码错误");
            if (amount <= 0) return Reply.error(400, "提现金额须大于0");
            if (amount > wallet.getDoubleValue("remain_money")) return Reply.error(400, "余额不足");
            wallet.put("remain_money", wallet.getDoubleValue("remain_money") - amount);
            return Reply.ok(ok());
        }));
        s.route("GET", "/v1/user/invite", q -> r.user(q, u -> Reply.ok(r.invite(u))));
        s.route("PUT", "/v1/user/invite/status", q -> r.user(q, u -> {
            JSONObject invite = r.invite(u);
            invite.put("invite_status", invite.getIntValue("invite_status") == 2 ? 1 : 2);
            return Reply.ok(ok());
        }));
        s.route("POST", "/v1/user/destroy/sms", q -> r.user(q, u -> {
            r.destroyCodes.put(u.getString("uid"), String.valueOf(ThreadLocalRandom.current().nextInt(100000, 1000000)));
            return Reply.ok(ok());
        }));
        s.route("POST", "/v1/user/destroy", q -> r.user(q, u -> {
            String code = q.json().getString("code");
            if (code == null || !code.equals(r.destroyCodes.get(u.getString("uid")))) return Reply.error(400, "验证码错误");
            r.destroyCodes.remove(u.getString("uid"));
            s.users.values().remove(u);
            return Reply.ok(ok());
        }));
        s.route("GET", "/v1/user/info", q -> r.user(q, u -> Reply.ok(r.realName(u))));
        s.route("POST", "/v1/user/real", q -> r.user(q, u -> {
            JSONObject body = q.json();
            String name = body.getString("name"), idCard = body.getString("identity_card");
            if (name == null || name.isEmpty()) return Reply.error(400, "姓名不能为空");
            if (idCard == null || !idCard.matches("\\d{17}[\\dXx]")) return Reply.error(400, "身份证号码格式错误");
            int type = body.getIntValue("type");
            if (type == 2 && (body.getString("face_detection") == null || body.getString("face_detection").isEmpty()))
                return Reply.error(400, "人脸识别失败");
            JSONObject info = r.realName(u);
            info.getJSONObject("identity").put("name", name);
            info.getJSONObject("identity").put("identityCard", idCard);
            info.getJSONObject("real").put(type == 2 ? "isPersonAuthenticated" : "isIdCardAuthenticated", true);
            return Reply.ok(ok());
        }));
        s.route("GET", "/v1/favorites/my", q -> r.user(q, u -> {
            int type = Integer.parseInt(q.query.getOrDefault("type", "0"));
            String keyword = q.query.getOrDefault("keyword", "");
            List<JSONObject> result = new ArrayList<>();
            for (JSONObject f : r.favorites(u)) {
                if (type != 0 && f.getIntValue("type") != type) continue;
                if (!keyword.isEmpty() && !f.getString("payload").contains(keyword) && !String.valueOf(f.getString("author_name")).contains(keyword)) continue;
                result.add(f);
            }
            JSONObject page = new JSONObject();
            page.put("result", result);
            page.put("total", result.size());
            page.put("page_index", Integer.parseInt(q.query.getOrDefault("page_index", "1")));
            page.put("page_size", Integer.parseInt(q.query.getOrDefault("page_size", "20")));
            return Reply.ok(page);
        }));
        s.route("DELETE", "/v1/favorites", q -> r.user(q, u -> {
            String key = q.json().getString("unique_key");
            return r.favorites(u).removeIf(f -> key != null && key.equals(f.getString("unique_key")))
                    ? Reply.ok(ok()) : Reply.error(404, "收藏不存在");
        }));
        s.route("GET", "/v1/user/my/setting", q -> r.user(q, u -> Reply.ok(r.settings(u))));
        s.route("PUT", "/v1/user/my/setting", q -> r.user(q, u -> {
            JSONObject body = q.json();
            for (String key : body.keySet()) {
                if (!SETTING_KEYS.contains(key)) return Reply.error(400, "不支持的设置：" + key);
            }
            r.settings(u).putAll(body);
            return Reply.ok(ok());
        }));
        s.route("GET", "/v1/user/devices", q -> r.user(q, u -> Reply.ok(r.devices(u))));
        s.route("DELETE", "/v1/user/devices", q -> r.user(q, u -> {
            String id = q.param("device_id");
            return r.devices(u).removeIf(d -> d.getString("device_id").equals(id)) ? Reply.ok(ok()) : Reply.error(404, "设备不存在");
        }));
        s.route("GET", "/v1/common/appmodule", q -> Reply.ok(r.appModules));
        s.route("GET", "/v1/common/appversion/android", q -> Reply.ok(r.appVersion));
        return r;
    }

    static final java.util.Set<String> SETTING_KEYS = java.util.Set.of("new_msg_notice", "msg_show_detail", "voice_on", "shock_on",
            "screenshot_forbidden", "search_by_short", "search_by_phone", "disconnected_screen", "stealth", "device_lock");
    /** uid -> setting switches (1 on, 0 off). */
    public final Map<String, JSONObject> settings = new ConcurrentHashMap<>();
    /** uid -> logged-in devices {device_id, device_name, device_model, last_login}. */
    public final Map<String, List<JSONObject>> devices = new ConcurrentHashMap<>();
    /** Modules of the app {sid, name, desc, status (0 required)}. */
    public final List<JSONObject> appModules = new CopyOnWriteArrayList<>();
    /** The newest app version {app_version, update_desc, download_url, is_force}; empty = none published. */
    public final JSONObject appVersion = new JSONObject();

    public JSONObject settings(JSONObject user) {
        return settings.computeIfAbsent(user.getString("uid"), k -> {
            JSONObject json = new JSONObject();
            for (String key : new String[]{"new_msg_notice", "msg_show_detail", "voice_on", "shock_on", "search_by_short", "search_by_phone"}) json.put(key, 1);
            for (String key : new String[]{"screenshot_forbidden", "disconnected_screen", "stealth", "device_lock"}) json.put(key, 0);
            return json;
        });
    }

    public List<JSONObject> devices(JSONObject user) {
        return devices.computeIfAbsent(user.getString("uid"), k -> new CopyOnWriteArrayList<>());
    }

    /** Runs then with the user of the request's token, or answers 401. */
    Reply user(Request q, java.util.function.Function<JSONObject, Reply> then) {
        for (JSONObject u : server.users.values()) {
            if (q.token != null && q.token.equals(u.getString("token"))) return then.apply(u);
        }
        return Reply.error(401, "请先登录");
    }

    public JSONObject wallet(JSONObject user) {
        return wallets.computeIfAbsent(user.getString("uid"), k -> {
            JSONObject w = new JSONObject();
            w.put("remain_money", 0d);
            w.put("pay_pwd", "");
            return w;
        });
    }

    private boolean payPwdMatches(JSONObject user, String pwd) {
        String current = wallet(user).getString("pay_pwd");
        return !current.isEmpty() && current.equals(pwd);
    }

    public JSONObject invite(JSONObject user) {
        return invites.computeIfAbsent(user.getString("uid"), k -> {
            JSONObject i = new JSONObject();
            i.put("invite_code", "INV" + k.toUpperCase());
            i.put("invite_status", 1);
            return i;
        });
    }

    public JSONObject realName(JSONObject user) {
        return realNames.computeIfAbsent(user.getString("uid"), k -> {
            JSONObject real = new JSONObject();
            real.put("isIdCardAuthenticated", false);
            real.put("isPersonAuthenticated", false);
            JSONObject identity = new JSONObject();
            identity.put("name", "");
            identity.put("identityCard", "");
            JSONObject info = new JSONObject();
            info.put("real", real);
            info.put("identity", identity);
            return info;
        });
    }

    /** The user's favorites (added through the chat's POST v1/favorites, ChatRoutes). */
    public List<JSONObject> favorites(JSONObject user) {
        return ChatRoutes.favorites(server, user.getString("uid"));
    }

    private static JSONObject ok() {
        JSONObject json = new JSONObject();
        json.put("status", 200);
        json.put("msg", "");
        return json;
    }
}
