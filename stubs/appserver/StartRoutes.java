// Stand-in for the app server's app-config path (the "me" page reads it), part of AppServer: in-memory state.
package appserver;

import com.alibaba.fastjson.JSONObject;

public final class StartRoutes {
    /** What GET v1/common/appconfig answers (web_url: this server's /web unless set). */
    public final JSONObject appConfig = new JSONObject();

    static StartRoutes install(AppServer s) {
        StartRoutes r = new StartRoutes();
        s.route("GET", "/v1/common/appconfig", q -> {
            r.appConfig.putIfAbsent("web_url", s.url() + "/web");
            return AppServer.Reply.ok(r.appConfig);
        });
        return r;
    }
}
