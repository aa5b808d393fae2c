// Stand-in for the app server (nodes, companies, login and users here; the other paths in the *Routes classes beside it),
// which can't be had: a JDK HttpServer on 127.0.0.1 with in-memory state that records every request.
// It answers the way the app's net layer reads it: the entity JSON itself with HTTP 200, or
// {"status":code,"msg":text} with the HTTP error code; /node/ping answers the plain text OK.
package appserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadLocalRandom;
import java.util.function.Function;
import java.util.concurrent.CopyOnWriteArrayList;

public class AppServer {

    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query = new LinkedHashMap<>();
        public final String token;
        public final String body;

        Request(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getPath();
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    String[] kv = pair.split("=", 2);
                    query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
                }
            }
            token = exchange.getRequestHeaders().getFirst("token");
            body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        }

        public String param(String name) {
            return query.get(name);
        }

        public JSONObject json() {
            return JSON.parseObject(body);
        }

        @Override
        public String toString() {
            return method + " " + path + (query.isEmpty() ? "" : "?" + query);
        }
    }

    public static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        Reply(int status, String contentType, String body) {
            this(status, contentType, body.getBytes(StandardCharsets.UTF_8));
        }

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        public static Reply ok(Object entity) {
            return new Reply(200, "application/json; charset=utf-8", JSON.toJSONString(entity));
        }

        public static Reply text(String text) {
            return new Reply(200, "text/plain; charset=utf-8", text);
        }

        public static Reply error(int status, String msg) {
            JSONObject json = new JSONObject();
            json.put("status", status);
            json.put("msg", msg);
            return new Reply(status, "application/json; charset=utf-8", json.toJSONString());
        }
    }

    public interface Handler {
        Reply handle(Request request);
    }

    /** Every request, in arrival order. */
    public final List<Request> received = new CopyOnWriteArrayList<>();
    /** Company code -> CompanyConfig JSON (appName, companyName, companyCode, status, default, config ...). */
    public final Map<String, JSONObject> companies = new ConcurrentHashMap<>();
    /** Login token -> company code of the logged-in user. */
    public final Map<String, String> sessions = new ConcurrentHashMap<>();
    /** zone + phone -> user (uid, name, phone, zone, password, token). */
    public final Map<String, JSONObject> users = new ConcurrentHashMap<>();
    /** type + " " + zone + phone -> the verification code last sent (kept here: no SMS leaves the machine). */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** false: /node/ping answers 503, so the node counts as down. */
    public volatile boolean healthy = true;
    public volatile int nodeVersion = 1;

    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final HttpServer server;

    private AppServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        route("GET", "/node/ping", r -> healthy ? Reply.text("OK") : Reply.error(503, "节点维护中"));
        route("GET", "/node/list", this::nodeList);
        ChatRoutes.install(this);
        route("GET", "/company", r -> {
            JSONObject company = companies.get(String.valueOf(r.param("key")));
            return company == null ? Reply.error(404, "企业不存在") : Reply.ok(company);
        });
        route("GET", "/company/list", r -> {
            JSONObject list = new JSONObject();
            list.put("list", new ArrayList<>(companies.values()));
            return Reply.ok(list);
        });
        route("GET", "/v1/company", this::companyInfo);
        route("POST", "/v1/user/sms/send", this::sendCode);
        route("POST", "/v1/user/login", r -> {
            JSONObject user = users.get(r.json().getString("zone") + r.json().getString("phone"));
            boolean ok = user != null && user.getString("password").equals(r.json().getString("password"));
            return ok ? login(user) : Reply.error(400, "手机号或密码错误");
        });
        route("POST", "/v1/user/login/code", r -> checked(r, "login", user -> login(user)));
        route("POST", "/v1/user/register", r -> checked(r, "register", none -> {
            JSONObject user = addUser(r.json().getString("zone"), r.json().getString("phone"), r.json().getString("name"), r.json().getString("password"));
            return login(user);
        }));
        route("POST", "/v1/user/pwd/reset", r -> checked(r, "reset_pwd", user -> {
            user.put("password", r.json().getString("password"));
            return Reply.ok(ok());
        }));
        route("POST", "/v1/user/teen/verify", r -> checked(r, "teen", user -> Reply.ok(ok())));
        route("PUT", "/v1/user/info", r -> {
            for (JSONObject user : users.values()) {
                if (r.token != null && r.token.equals(user.getString("token"))) {
                    user.put("name", r.json().getString("name"));
                    return Reply.ok(ok());
                }
            }
            return Reply.error(401, "请先登录");
        });
        route("GET", "/v1/common/countries", r -> Reply.ok(JSON.parseArray("[{\"code\":\"86\",\"name\":\"中国\",\"pying\":\"zhongguo\",\"icon\":\"🇨🇳\"},"
                + "{\"code\":\"852\",\"name\":\"中国香港\",\"pying\":\"zhongguoxianggang\",\"icon\":\"🇭🇰\"},"
                + "{\"code\":\"1\",\"name\":\"美国\",\"pying\":\"meiguo\",\"icon\":\"🇺🇸\"}]")));
        RtcRoutes.install(this);
        ModulesRoutes.install(this);
        server.start();
    }

    /** Starts a server on a free port of 127.0.0.1. */
    public static AppServer start() {
        try {
            return new AppServer();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private boolean stopped;

    public synchronized void stop() {
        if (!stopped) server.stop(0);
        stopped = true;
    }

    /** Adds or replaces the handler of METHOD path (returning the one replaced); a path ending in / also serves the
     *  paths under it. */
    public Handler route(String method, String path, Handler handler) {
        return routes.put(method + " " + path, handler);
    }

    public List<Request> received(String path) {
        List<Request> list = new ArrayList<>();
        for (Request request : received) if (request.path.equals(path)) list.add(request);
        return list;
    }

    /** Adds an open company (status 1) whose api is this server. */
    public JSONObject addCompany(String code, String name) {
        JSONObject config = new JSONObject();
        config.put("apiUrl", url());
        JSONObject company = new JSONObject();
        company.put("companyCode", code);
        company.put("companyName", name);
        company.put("appName", name);
        company.put("status", 1);
        company.put("default", companies.isEmpty() ? 1 : 0);
        company.put("config", config);
        companies.put(code, company);
        return company;
    }

    /** Adds a user who can log in with the password or a verification code. */
    public JSONObject addUser(String zone, String phone, String name, String password) {
        JSONObject user = new JSONObject();
        user.put("uid", "u" + (users.size() + 1));
        user.put("name", name);
        user.put("phone", phone);
        user.put("zone", zone);
        user.put("password", password);
        users.put(zone + phone, user);
        return user;
    }

    /** The code sent for type (login, register, reset_pwd, teen) to zone + phone. */
    public String smsCode(String type, String zone, String phone) {
        return smsCodes.get(type + " " + zone + phone);
    }

    private static JSONObject ok() {
        JSONObject json = new JSONObject();
        json.put("status", 200);
        json.put("msg", "");
        return json;
    }

    /** A code is sent only to a registered phone, or for register only to a new one. */
    private Reply sendCode(Request r) {
        JSONObject body = r.json();
        String type = body.getString("type");
        boolean known = users.containsKey(body.getString("zone") + body.getString("phone"));
        if ("register".equals(type) && known) return Reply.error(400, "该手机号已注册");
        if (!"register".equals(type) && !known) return Reply.error(404, "该手机号未注册");
        smsCodes.put(type + " " + body.getString("zone") + body.getString("phone"), String.valueOf(ThreadLocalRandom.current().nextInt(100000, 1000000)));
        return Reply.ok(ok());
    }

    /** Runs then with the user of the phone once the body's code matches the one sent for type; the code is used up. */
    private Reply checked(Request r, String type, Function<JSONObject, Reply> then) {
        JSONObject body = r.json();
        String key = type + " " + body.getString("zone") + body.getString("phone");
        if (body.getString("code") == null || !body.getString("code").equals(smsCodes.get(key))) return Reply.error(400, "验证码错误");
        smsCodes.remove(key);
        return then.apply(users.get(body.getString("zone") + body.getString("phone")));
    }

    /** A new token for the user; the reply is the user without the password. */
    private Reply login(JSONObject user) {
        user.put("token", UUID.randomUUID().toString());
        JSONObject reply = new JSONObject(new LinkedHashMap<>(user));
        reply.remove("password");
        return Reply.ok(reply);
    }

    private Reply nodeList(Request r) {
        JSONObject node = new JSONObject();
        node.put("id", 1);
        node.put("name", "本地节点");
        node.put("region", "本地");
        node.put("api_url", url());
        node.put("priority", 1);
        node.put("is_default", true);
        JSONObject reply = new JSONObject();
        reply.put("version", nodeVersion);
        reply.put("need_update", Integer.parseInt(r.query.getOrDefault("version", "0")) < nodeVersion);
        reply.put("nodes", new JSONArray(List.of(node)));
        return Reply.ok(reply);
    }

    private Reply companyInfo(Request r) {
        String code = r.token == null ? null : sessions.get(r.token);
        if (code == null) return Reply.error(401, "请先登录");
        JSONObject company = companies.get(code);
        if (company == null) return Reply.error(404, "企业不存在");
        JSONObject info = new JSONObject();
        info.put("company_code", code);
        info.put("app_name", company.getString("appName"));
        info.put("company_name", company.getString("companyName"));
        info.put("company_address", company.getString("address"));
        info.put("business_license", company.getString("businessLicense"));
        return Reply.ok(info);
    }

    private void serve(HttpExchange exchange) throws IOException {
        try (exchange) {
            Request request = new Request(exchange);
            received.add(request);
            String key = request.method + " " + request.path;
            Handler handler = routes.get(key);
            for (Map.Entry<String, Handler> e : routes.entrySet()) if (handler == null && e.getKey().endsWith("/") && key.startsWith(e.getKey())) handler = e.getValue();
            Reply reply = handler == null ? Reply.error(404, "没有该接口") : handler.handle(request);
            byte[] bytes = reply.body;
            exchange.getResponseHeaders().set("Content-Type", reply.contentType);
            exchange.sendResponseHeaders(reply.status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    // Stickers: the store's categories ({category, cove_bin, title, stickers:[{category, path, width, height}]}),
    // the categories each user added (uid -> categories, in order), and each user's own stickers (uid -> stickers).
    public final Map<String, JSONObject> stickerStore = new ConcurrentHashMap<>();
    public final Map<String, java.util.Set<String>> addedStickers = new ConcurrentHashMap<>();
    public final Map<String, List<JSONObject>> customStickers = new ConcurrentHashMap<>();

    /** The own stickers of uid. */
    public List<JSONObject> customStickers(String uid) {
        return customStickers.computeIfAbsent(uid, k -> new CopyOnWriteArrayList<>());
    }

    /** The store categories uid added. */
    public java.util.Set<String> addedStickers(String uid) {
        return addedStickers.computeIfAbsent(uid, k -> new java.util.concurrent.CopyOnWriteArraySet<>());
    }

    {
        route("GET", "/v1/sticker/store", r -> Reply.ok(new ArrayList<>(stickerStore.values())));
        route("GET", "/v1/sticker/user/category", r -> {
            JSONObject me = ModulesRoutes.user(this, r);
            if (me == null) return Reply.error(401, "请先登录");
            List<JSONObject> list = new ArrayList<>();
            for (String c : addedStickers(me.getString("uid"))) list.add(stickerStore.get(c));
            return Reply.ok(list);
        });
        route("GET", "/v1/sticker/user", r -> {
            JSONObject me = ModulesRoutes.user(this, r);
            return me == null ? Reply.error(401, "请先登录") : Reply.ok(customStickers(me.getString("uid")));
        });
        route("GET", "/v1/sticker/detail", r -> {
            JSONObject me = ModulesRoutes.user(this, r), c = stickerStore.get(String.valueOf(r.param("category")));
            if (me == null) return Reply.error(401, "请先登录");
            if (c == null) return Reply.error(404, "表情不存在");
            JSONObject detail = new JSONObject();
            detail.put("title", c.getString("title"));
            detail.put("stickers", c.getJSONArray("stickers"));
            detail.put("num", c.getJSONArray("stickers") == null ? 0 : c.getJSONArray("stickers").size());
            detail.put("added", addedStickers(me.getString("uid")).contains(c.getString("category")));
            return Reply.ok(detail);
        });
        Handler addRemove = r -> {
            JSONObject me = ModulesRoutes.user(this, r);
            if (me == null) return Reply.error(401, "请先登录");
            String category = String.valueOf(r.param("category"));
            if (!stickerStore.containsKey(category)) return Reply.error(404, "表情不存在");
            if (r.method.equals("POST")) addedStickers(me.getString("uid")).add(category);
            else addedStickers(me.getString("uid")).remove(category);
            JSONObject ok = new JSONObject();
            ok.put("status", 200);
            return Reply.ok(ok);
        };
        route("POST", "/v1/sticker/user/category", addRemove);
        route("DELETE", "/v1/sticker/user/category", addRemove);
    }

    public final SettingsRoutes settings = SettingsRoutes.install(this);
    public final ContactsRoutes contacts = ContactsRoutes.install(this);
    public final StartRoutes start = StartRoutes.install(this);
}
