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

    /** uid -> friend requests sent to the user ({apply_uid, apply_name, remark, status 0|1}). */
    public final Map<String, List<JSONObject>> applies = new ConcurrentHashMap<>();
    /** uid -> (friend uid -> remark). */
    public final Map<String, Map<String, String>> remarks = new ConcurrentHashMap<>();
    /** Discover entries added ({name, url, icon, uid}). */
    public final List<JSONObject> discovers = new CopyOnWriteArrayList<>();
    /** group_no -> {group_no, name, notice, owner, forbidden, avatar}. */
    public final Map<String, JSONObject> groups = new ConcurrentHashMap<>();
    /** group_no -> member uids, in joining order. */
    public final Map<String, List<String>> members = new ConcurrentHashMap<>();
    /** group_no + ":" + uid -> that member's own settings of the group (mute, top, save, show_nick, receipt, remark,
     *  revoke_remind, screenshot, nickname) and forbidden_key. */
    public final Map<String, JSONObject> memberSettings = new ConcurrentHashMap<>();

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
            for (String uid : c.friendsOf(me.getString("uid"))) list.add(c.friendJson(me.getString("uid"), uid));
            return AppServer.Reply.ok(list);
        });
        s.route("GET", "/v1/user/search", r -> c.signedIn(r, me -> {
            String key = String.valueOf(r.param("keyword"));
            JSONObject reply = new JSONObject();
            for (JSONObject u : s.users.values()) {
                if (key.equals(u.getString("phone")) || key.equals(u.getString("uid"))) {
                    JSONObject data = new JSONObject();
                    data.put("uid", u.getString("uid"));
                    data.put("name", u.getString("name"));
                    reply.put("exist", 1);
                    reply.put("data", data);
                    reply.put("status", c.friendsOf(me.getString("uid")).contains(u.getString("uid")) || c.applied(me.getString("uid"), u.getString("uid")) ? 1 : 0);
                    reply.put("showApply", true);
                }
            }
            if (!reply.containsKey("exist")) reply.put("exist", 0);
            return AppServer.Reply.ok(reply);
        }));
        s.route("GET", "/v1/users/info", r -> c.signedIn(r, me -> {
            JSONObject u = c.userByUid(String.valueOf(r.param("uid")));
            if (u == null) return AppServer.Reply.error(404, "用户不存在");
            JSONObject info = new JSONObject();
            info.put("uid", u.getString("uid"));
            info.put("name", u.getString("name"));
            info.put("short_no", u.getString("phone"));
            info.put("follow", c.friendsOf(me.getString("uid")).contains(u.getString("uid")) ? 1 : 0);
            info.put("remark", c.remarksOf(me.getString("uid")).get(u.getString("uid")));
            String groupNo = r.param("group_no");
            if (groupNo != null) info.put("nickname", c.setting(groupNo, u.getString("uid")).getString("nickname"));
            return AppServer.Reply.ok(info);
        }));
        s.route("POST", "/v1/friend/apply", r -> c.signedIn(r, me -> {
            String to = r.json().getString("to_uid");
            if (c.userByUid(String.valueOf(to)) == null) return AppServer.Reply.error(404, "用户不存在");
            if (to.equals(me.getString("uid"))) return AppServer.Reply.error(400, "不能添加自己为好友");
            if (c.friendsOf(me.getString("uid")).contains(to)) return AppServer.Reply.error(400, "已经是好友");
            List<JSONObject> list = c.applies.computeIfAbsent(to, k -> new CopyOnWriteArrayList<>());
            list.removeIf(a -> me.getString("uid").equals(a.getString("apply_uid")));
            JSONObject apply = new JSONObject();
            apply.put("apply_uid", me.getString("uid"));
            apply.put("apply_name", me.getString("name"));
            apply.put("remark", r.json().getString("remark"));
            apply.put("status", 0);
            list.add(0, apply);
            RtcRoutes.command(to, "friendRequest", apply);
            return AppServer.Reply.ok(ok());
        }));
        s.route("GET", "/v1/friend/apply", r -> c.signedIn(r, me -> AppServer.Reply.ok(c.applies.getOrDefault(me.getString("uid"), List.of()))));
        s.route("POST", "/v1/friend/sure", r -> c.signedIn(r, me -> {
            String from = r.json().getString("apply_uid");
            for (JSONObject a : c.applies.getOrDefault(me.getString("uid"), List.of())) {
                if (a.getString("apply_uid").equals(from)) {
                    a.put("status", 1);
                    c.befriend(me.getString("uid"), from);
                    return AppServer.Reply.ok(ok());
                }
            }
            return AppServer.Reply.error(404, "好友申请不存在");
        }));
        s.route("DELETE", "/v1/friend/apply", r -> c.signedIn(r, me -> {
            c.applies.getOrDefault(me.getString("uid"), new ArrayList<>()).removeIf(a -> a.getString("apply_uid").equals(r.param("apply_uid")));
            return AppServer.Reply.ok(ok());
        }));
        s.route("PUT", "/v1/friend/remark", r -> c.signedIn(r, me -> {
            c.remarksOf(me.getString("uid")).put(r.json().getString("uid"), r.json().getString("remark"));
            return AppServer.Reply.ok(ok());
        }));
        s.route("DELETE", "/v1/friends", r -> c.signedIn(r, me -> {
            String uid = String.valueOf(r.param("uid"));
            if (!c.friendsOf(me.getString("uid")).remove(uid)) return AppServer.Reply.error(400, "不是好友");
            c.friendsOf(uid).remove(me.getString("uid"));
            return AppServer.Reply.ok(ok());
        }));
        s.route("POST", "/v1/discover", r -> c.signedIn(r, me -> {
            JSONObject d = r.json();
            if (d.getString("name") == null || d.getString("name").trim().isEmpty()) return AppServer.Reply.error(400, "名称不能为空");
            d.put("uid", me.getString("uid"));
            c.discovers.add(d);
            return AppServer.Reply.ok(ok());
        }));
        s.route("GET", "/v1/discover", r -> c.signedIn(r, me -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject d : c.discovers) if (me.getString("uid").equals(d.getString("uid"))) list.add(d);
            return AppServer.Reply.ok(list);
        }));
        s.route("POST", "/v1/user/maillist", r -> c.signedIn(r, me -> {
            List<JSONObject> list = new ArrayList<>();
            for (Object o : com.alibaba.fastjson.JSON.parseArray(r.body)) {
                JSONObject contact = (JSONObject) o;
                for (JSONObject u : s.users.values()) {
                    if (!u.getString("phone").equals(contact.getString("phone")) || u.getString("uid").equals(me.getString("uid"))) continue;
                    JSONObject found = new JSONObject();
                    found.put("name", contact.getString("name"));
                    found.put("phone", contact.getString("phone"));
                    found.put("uid", u.getString("uid"));
                    found.put("is_friend", c.friendsOf(me.getString("uid")).contains(u.getString("uid")) ? 1 : 0);
                    list.add(found);
                }
            }
            return AppServer.Reply.ok(list);
        }));
        GroupRoutes.install(c);
        // The IM server stand-in routes a group's messages to the members this server keeps.
        com.xinbida.wukongim.message.WKConnection.groupMembers(groupNo -> c.members.getOrDefault(groupNo, List.of()));
        return c;
    }

    interface Then {
        AppServer.Reply apply(JSONObject me);
    }

    /** Runs then with the logged-in user, or answers 401. */
    AppServer.Reply signedIn(AppServer.Request r, Then then) {
        JSONObject me = user(r);
        return me == null ? AppServer.Reply.error(401, "请先登录") : then.apply(me);
    }

    static JSONObject ok() {
        JSONObject json = new JSONObject();
        json.put("status", 200);
        json.put("msg", "");
        return json;
    }

    /** Whether from has a request to to still waiting (status 0). */
    boolean applied(String from, String to) {
        for (JSONObject a : applies.getOrDefault(to, List.of())) if (from.equals(a.getString("apply_uid")) && a.getIntValue("status") == 0) return true;
        return false;
    }

    Map<String, String> remarksOf(String uid) {
        return remarks.computeIfAbsent(uid, k -> new ConcurrentHashMap<>());
    }

    JSONObject setting(String groupNo, String uid) {
        return memberSettings.computeIfAbsent(groupNo + ":" + uid, k -> new JSONObject());
    }

    /** Adds a group owned by owner with these members (the owner first). */
    public JSONObject addGroup(String groupNo, String name, String owner, String... others) {
        JSONObject g = new JSONObject();
        g.put("group_no", groupNo);
        g.put("name", name);
        g.put("notice", "");
        g.put("owner", owner);
        g.put("forbidden", 0);
        groups.put(groupNo, g);
        List<String> list = new CopyOnWriteArrayList<>();
        list.add(owner);
        list.addAll(List.of(others));
        members.put(groupNo, list);
        return g;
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

    JSONObject friendJson(String me, String uid) {
        JSONObject u = userByUid(uid);
        JSONObject f = new JSONObject();
        f.put("uid", uid);
        f.put("name", u == null ? uid : u.getString("name"));
        f.put("remark", remarksOf(me).get(uid));
        f.put("follow", 1);
        f.put("status", 1);
        f.put("dept_ids", deptIds.get(uid));
        return f;
    }
}
