// Stand-in for the app server's contacts paths (departments, friends, ...), part of AppServer: in-memory state.
package appserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ContactsRoutes {
    final AppServer s;
    /** The company's departments ({dept_id, company_code, pid, level, name, status, sort, version}). */
    public final List<JSONObject> departments = new CopyOnWriteArrayList<>();
    /** uid -> uids of the friends. */
    public final Map<String, Set<String>> friends = new ConcurrentHashMap<>();
    /** uid -> ids of the user's departments, comma-separated. */
    public final Map<String, String> deptIds = new ConcurrentHashMap<>();

    private ContactsRoutes(AppServer s) {
        this.s = s;
    }

    static ContactsRoutes install(AppServer s) {
        ContactsRoutes c = new ContactsRoutes(s);
        s.route("GET", "/v1/department/sync", r -> c.user(r) == null ? AppServer.Reply.error(401, "请先登录") : AppServer.Reply.ok(c.departments));
        s.route("GET", "/v1/friend/sync", r -> {
            JSONObject me = c.user(r);
            if (me == null) return AppServer.Reply.error(401, "请先登录");
            List<JSONObject> list = new ArrayList<>();
            for (String uid : c.friendsOf(me.getString("uid"))) list.add(c.friendJson(uid));
            return AppServer.Reply.ok(list);
        });
        return c;
    }

    /** Adds a department. */
    public JSONObject addDepartment(String deptId, String pid, int level, String name) {
        JSONObject d = new JSONObject();
        d.put("dept_id", deptId);
        d.put("pid", pid);
        d.put("level", level);
        d.put("name", name);
        d.put("status", 1);
        d.put("sort", departments.size());
        departments.add(d);
        return d;
    }

    /** Makes a and b friends of each other. */
    public void befriend(String a, String b) {
        friendsOf(a).add(b);
        friendsOf(b).add(a);
    }

    Set<String> friendsOf(String uid) {
        return friends.computeIfAbsent(uid, k -> new CopyOnWriteArraySet<>());
    }

    JSONObject userByUid(String uid) {
        for (JSONObject u : s.users.values()) if (uid.equals(u.getString("uid"))) return u;
        return null;
    }

    /** The logged-in user of the request's token. */
    JSONObject user(AppServer.Request r) {
        if (r.token == null) return null;
        for (JSONObject u : s.users.values()) if (r.token.equals(u.getString("token"))) return u;
        return null;
    }

    JSONObject friendJson(String uid) {
        JSONObject u = userByUid(uid);
        JSONObject f = new JSONObject();
        f.put("uid", uid);
        f.put("name", u == null ? uid : u.getString("name"));
        f.put("follow", 1);
        f.put("status", 1);
        f.put("dept_ids", deptIds.get(uid));
        return f;
    }
}
