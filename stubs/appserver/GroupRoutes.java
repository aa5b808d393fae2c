// Stand-in for the app server's group paths (part of ContactsRoutes): group info, members, settings, notice,
// name, exit, member removal and muting, saved groups, QR code and avatar; only the owner may manage.
package appserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

final class GroupRoutes {
    private static final String[] SETTINGS = {"mute", "top", "save", "show_nick", "receipt", "remark", "revoke_remind", "screenshot", "nickname"};

    private GroupRoutes() {
    }

    interface InGroup {
        AppServer.Reply apply(JSONObject me, JSONObject group, List<String> members);
    }

    /** Runs then for a signed-in member of the request's group_no; 404 for no such group, 403 for a non-member. */
    static AppServer.Reply member(ContactsRoutes c, AppServer.Request r, InGroup then) {
        return c.signedIn(r, me -> {
            JSONObject g = c.groups.get(String.valueOf(r.param("group_no")));
            if (g == null) return AppServer.Reply.error(404, "群不存在");
            List<String> members = c.members.get(g.getString("group_no"));
            if (!members.contains(me.getString("uid"))) return AppServer.Reply.error(403, "你不在该群");
            return then.apply(me, g, members);
        });
    }

    /** As member, for the owner only. */
    static AppServer.Reply owner(ContactsRoutes c, AppServer.Request r, InGroup then) {
        return member(c, r, (me, g, members) -> me.getString("uid").equals(g.getString("owner"))
                ? then.apply(me, g, members) : AppServer.Reply.error(403, "只有群主可以操作"));
    }

    static void install(ContactsRoutes c) {
        AppServer s = c.s;
        s.route("GET", "/v1/groups/info", r -> member(c, r, (me, g, members) -> {
            JSONObject info = new JSONObject(new java.util.LinkedHashMap<>(g));
            info.putAll(c.setting(g.getString("group_no"), me.getString("uid")));
            info.put("member_count", members.size());
            info.put("role", me.getString("uid").equals(g.getString("owner")) ? 1 : 0);
            return AppServer.Reply.ok(info);
        }));
        s.route("GET", "/v1/groups/members", r -> member(c, r, (me, g, members) -> {
            List<JSONObject> list = new ArrayList<>();
            for (String uid : members) {
                JSONObject u = c.userByUid(uid);
                JSONObject m = new JSONObject();
                m.put("uid", uid);
                String nickname = c.setting(g.getString("group_no"), uid).getString("nickname");
                m.put("name", nickname != null ? nickname : u == null ? uid : u.getString("name"));
                m.put("role", uid.equals(g.getString("owner")) ? 1 : 0);
                list.add(m);
            }
            return AppServer.Reply.ok(list);
        }));
        s.route("PUT", "/v1/groups/setting", r -> member(c, r, (me, g, members) -> {
            JSONObject body = r.json();
            for (String key : body.keySet()) {
                if (!List.of(SETTINGS).contains(key)) return AppServer.Reply.error(400, "不支持的设置");
            }
            c.setting(g.getString("group_no"), me.getString("uid")).putAll(body);
            return AppServer.Reply.ok(ContactsRoutes.ok());
        }));
        s.route("PUT", "/v1/groups/update", r -> owner(c, r, (me, g, members) -> {
            JSONObject body = r.json();
            if (body.containsKey("name") && body.getString("name").trim().isEmpty()) return AppServer.Reply.error(400, "群名称不能为空");
            for (String key : body.keySet()) {
                if (!List.of("name", "notice", "forbidden").contains(key)) return AppServer.Reply.error(400, "不支持的修改");
            }
            g.putAll(body);
            return AppServer.Reply.ok(ContactsRoutes.ok());
        }));
        s.route("POST", "/v1/groups/exit", r -> member(c, r, (me, g, members) -> {
            members.remove(me.getString("uid"));
            return AppServer.Reply.ok(ContactsRoutes.ok());
        }));
        s.route("POST", "/v1/groups/members/delete", r -> owner(c, r, (me, g, members) -> {
            JSONArray uids = r.json().getJSONArray("members");
            if (uids == null || uids.isEmpty()) return AppServer.Reply.error(400, "请选择成员");
            if (uids.contains(g.getString("owner"))) return AppServer.Reply.error(400, "不能移除群主");
            for (Object uid : uids) members.remove(String.valueOf(uid));
            return AppServer.Reply.ok(ContactsRoutes.ok());
        }));
        s.route("POST", "/v1/groups/forbidden", r -> owner(c, r, (me, g, members) -> {
            JSONObject body = r.json();
            String uid = body.getString("member_uid");
            if (!members.contains(uid)) return AppServer.Reply.error(404, "该用户不在群内");
            if (uid.equals(g.getString("owner"))) return AppServer.Reply.error(400, "不能禁言群主");
            c.setting(g.getString("group_no"), uid).put("forbidden_key", body.getIntValue("action") == 1 ? body.getIntValue("key") : 0);
            return AppServer.Reply.ok(ContactsRoutes.ok());
        }));
        s.route("GET", "/v1/groups/saved", r -> c.signedIn(r, me -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject g : c.groups.values()) {
                String no = g.getString("group_no");
                if (c.members.get(no).contains(me.getString("uid")) && c.setting(no, me.getString("uid")).getIntValue("save") == 1) list.add(g);
            }
            return AppServer.Reply.ok(list);
        }));
        s.route("GET", "/v1/groups/qrcode", r -> member(c, r, (me, g, members) -> {
            JSONObject qr = new JSONObject();
            qr.put("qrcode", s.url() + "/join_group?group_no=" + g.getString("group_no"));
            qr.put("day", 7);
            return AppServer.Reply.ok(qr);
        }));
        s.route("PUT", "/v1/groups/avatar", r -> owner(c, r, (me, g, members) -> {
            String path = r.json().getString("avatar");
            if (path == null || path.isEmpty()) return AppServer.Reply.error(400, "头像不能为空");
            g.put("avatar", path);
            return AppServer.Reply.ok(ContactsRoutes.ok());
        }));
    }
}
