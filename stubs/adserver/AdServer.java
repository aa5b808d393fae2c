// Stand-in for the ad networks' servers (the AMPS mediation server and the ASNP ad server): a JDK
// HttpServer on 127.0.0.1 that answers an ad request with a placeholder ad or with none, records every
// request, and takes win/loss notices. Paths: POST /amps/splash, POST /asnp/ad, POST /asnp/bid.
package adserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdServer {
    /** One recorded request: its path and body. */
    public static final class Request {
        public final String path;
        public final String body;

        Request(String path, String body) {
            this.path = path;
            this.body = body;
        }

        public JSONObject json() {
            return JSON.parseObject(body);
        }
    }

    public final List<Request> received = new CopyOnWriteArrayList<>();
    /** false: every ad request is answered with no ad. */
    public volatile boolean fill = true;
    /** Price of the ads handed out (fen per thousand). */
    public volatile int ecpm = 300;
    /** Seconds a splash ad stays on screen. */
    public volatile int splashSeconds = 5;
    /** Wait before answering, to let a client's timeout pass. */
    public volatile long delayMillis = 0;

    private final HttpServer server;

    private AdServer(HttpServer server) {
        this.server = server;
    }

    public static AdServer start() {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            AdServer s = new AdServer(http);
            http.createContext("/", s::handle);
            http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public List<Request> received(String path) {
        List<Request> out = new CopyOnWriteArrayList<>();
        for (Request r : received) if (r.path.equals(path)) out.add(r);
        return out;
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        received.add(new Request(path, body));
        if (delayMillis > 0) {
            try {
                Thread.sleep(delayMillis);
            } catch (InterruptedException ignored) {
            }
        }
        JSONObject answer = new JSONObject();
        int status = 200;
        switch (path) {
            case "/amps/splash": {
                JSONObject req = JSON.parseObject(body);
                answer.put("ad", fill ? ad(req.getString("spaceId")) : null);
                break;
            }
            case "/asnp/ad": {
                JSONObject req = JSON.parseObject(body);
                JSONArray ads = new JSONArray();
                JSONArray slots = req.getJSONArray("adRequests");
                if (fill && slots != null) {
                    for (int i = 0; i < slots.size(); i++) {
                        JSONObject slot = slots.getJSONObject(i);
                        String spaceId = slot.getJSONObject("requestInfo").getString("spaceId");
                        for (int n = 0; n < Math.max(1, slot.getIntValue("adCount")); n++) ads.add(ad(spaceId));
                    }
                }
                answer.put("ads", ads);
                break;
            }
            case "/asnp/bid":
                answer.put("ok", true);
                break;
            default:
                status = 404;
                answer.put("msg", "not found");
        }
        byte[] out = answer.toJSONString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private JSONObject ad(String spaceId) {
        JSONObject ad = new JSONObject();
        ad.put("adId", UUID.randomUUID().toString());
        ad.put("spaceId", spaceId);
        ad.put("title", "示例广告");
        ad.put("desc", "这是一条占位广告");
        ad.put("actionText", "查看详情");
        ad.put("ecpm", ecpm);
        ad.put("pattern", "text_image");
        ad.put("duration", splashSeconds);
        return ad;
    }
}
