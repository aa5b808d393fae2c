// Stand-in for the app server's call rooms (rtc/room*), which can't be had: in-memory rooms between two users.
// A room gets a token for each side from the SFU stand-in (sfu.Sfu); the invite (room.invoke) and the end of
// a call (room.invoke.cancel) reach the other user as IM commands through the IM stand-in. A call ends on
// rtc/room/cancel, or when the SFU stand-in tells that one of its two users left the room. An ended call leaves its
// record (type 9989) in both users' chat, posted through the IM stand-in in the caller's name.
package appserver;

import com.alibaba.fastjson.JSONObject;
import com.xinbida.wukongim.entity.WKCMD;
import com.xinbida.wukongim.entity.WKChannelType;
import com.xinbida.wukongim.entity.WKMsg;
import com.xinbida.wukongim.message.WKConnection;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import sfu.Sfu;

public final class RtcRoutes {
    /** A call: from_uid calls to_uid; status ringing, accepted, refused or ended. */
    public static final class Call {
        public final String roomName, fromUid, toUid;
        public final int callType;
        public final long createdAt = System.currentTimeMillis() / 1000;
        public volatile String status = "ringing";
        public volatile long startedAt;

        Call(String roomName, String fromUid, String toUid, int callType) {
            this.roomName = roomName;
            this.fromUid = fromUid;
            this.toUid = toUid;
            this.callType = callType;
        }

        boolean active() {
            return status.equals("ringing") || status.equals("accepted");
        }
    }

    private static final AtomicInteger ROOMS = new AtomicInteger();

    private RtcRoutes() {
    }

    /** Calls by room name, kept on the server they were made on. */
    public static Map<String, Call> calls(AppServer server) {
        return CALLS.computeIfAbsent(server, s -> new ConcurrentHashMap<>());
    }

    private static final Map<AppServer, Map<String, Call>> CALLS = new ConcurrentHashMap<>();

    static void install(AppServer s) {
        Map<String, Call> calls = calls(s);
        s.route("POST", "/v1/rtc/room", r -> {
            JSONObject me = user(s, r);
            if (me == null) return AppServer.Reply.error(401, "请先登录");
            JSONObject body = r.json();
            String to = body.getString("channel_id");
            if (to == null || to.equals(me.getString("uid"))) return AppServer.Reply.error(400, "不能呼叫该用户");
            for (Call c : calls.values()) {
                if (c.active() && (to.equals(c.fromUid) || to.equals(c.toUid))) return AppServer.Reply.error(400, "对方忙线中");
            }
            Call call = new Call("room_" + ROOMS.incrementAndGet(), me.getString("uid"), to, body.getIntValue("call_type"));
            calls.put(call.roomName, call);
            JSONObject invite = new JSONObject();
            invite.put("room_name", call.roomName);
            invite.put("from_uid", call.fromUid);
            invite.put("from_name", me.getString("name"));
            invite.put("channel_type", body.getIntValue("channel_type"));
            invite.put("call_type", call.callType);
            command(to, "room.invoke", invite);
            JSONObject reply = new JSONObject();
            reply.put("call_type", String.valueOf(call.callType));
            reply.put("room_name", call.roomName);
            reply.put("token", Sfu.grant(call.roomName, call.fromUid));
            reply.put("token_url", Sfu.getUrl());
            reply.put("to_token", Sfu.grant(call.roomName, call.toUid));
            reply.put("to_token_url", Sfu.getUrl());
            reply.put("server_time", System.currentTimeMillis() / 1000);
            reply.put("created_at", call.createdAt);
            return AppServer.Reply.ok(reply);
        });
        s.route("GET", "/v1/rtc/room/invite", r -> {
            JSONObject me = user(s, r);
            Call call = calls.get(String.valueOf(r.param("room_name")));
            if (me == null || call == null || !call.toUid.equals(me.getString("uid"))) return AppServer.Reply.error(404, "通话不存在");
            if (!call.status.equals("ringing")) return AppServer.Reply.error(400, "通话已结束");
            call.status = "accepted";
            call.startedAt = System.currentTimeMillis() / 1000;
            JSONObject reply = new JSONObject();
            reply.put("room_name", call.roomName);
            reply.put("token", Sfu.grant(call.roomName, call.toUid));
            reply.put("call_type", call.callType);
            reply.put("server_time", System.currentTimeMillis() / 1000);
            reply.put("call_start_time", call.startedAt);
            return AppServer.Reply.ok(reply);
        });
        s.route("POST", "/v1/rtc/room/refused", r -> {
            JSONObject me = user(s, r);
            Call call = calls.get(r.json().getString("room_name"));
            if (me == null || call == null || !call.toUid.equals(me.getString("uid"))) return AppServer.Reply.error(404, "通话不存在");
            if (call.status.equals("ringing")) {
                call.status = "refused";
                command(call.fromUid, "room.invoke.cancel", cancel(call, "refused"));
                record(call, "对方已拒绝", "已拒绝");
            }
            return AppServer.Reply.ok(ok());
        });
        s.route("POST", "/v1/rtc/room/cancel", r -> {
            JSONObject me = user(s, r);
            Call call = calls.get(r.json().getString("room_name"));
            if (me == null || call == null) return AppServer.Reply.error(404, "通话不存在");
            String uid = me.getString("uid");
            if (!uid.equals(call.fromUid) && !uid.equals(call.toUid)) return AppServer.Reply.error(403, "不是该通话的成员");
            end(call, uid);
            return AppServer.Reply.ok(ok());
        });
        // The SFU tells of a member that left a room: a call whose member left is over, as a cancel is.
        Sfu.onLeave((roomName, identity) -> {
            Call call = calls.get(roomName);
            if (call != null && (identity.equals(call.fromUid) || identity.equals(call.toUid))) end(call, identity);
        });
        s.route("GET", "/v1/rtc/room/check", r -> {
            Call call = calls.get(String.valueOf(r.param("room_name")));
            JSONObject reply = new JSONObject();
            reply.put("is_room", call != null && call.active() ? 1 : 0);
            return AppServer.Reply.ok(reply);
        });
        s.route("GET", "/v1/rtc/room/pending", r -> {
            JSONObject me = user(s, r);
            if (me == null) return AppServer.Reply.error(401, "请先登录");
            JSONObject reply = new JSONObject();
            for (Call c : calls.values()) {
                if (c.status.equals("ringing") && c.toUid.equals(me.getString("uid"))) {
                    JSONObject pending = new JSONObject();
                    pending.put("room_name", c.roomName);
                    pending.put("call_type", c.callType);
                    pending.put("from_uid", c.fromUid);
                    reply.put("call", pending);
                }
            }
            return AppServer.Reply.ok(reply);
        });
    }

    /** uid ends the call, if it still rings or runs: the other side hears room.invoke.cancel. */
    private static void end(Call call, String uid) {
        boolean answered;
        synchronized (call) {
            if (!call.active()) return;
            answered = call.status.equals("accepted");
            call.status = "ended";
        }
        boolean byCaller = uid.equals(call.fromUid);
        command(byCaller ? call.toUid : call.fromUid, "room.invoke.cancel", cancel(call, "cancel"));
        if (answered) record(call, "通话时长", "通话时长");
        else if (byCaller) record(call, "已取消", "对方已取消");
        else record(call, "对方已拒绝", "已拒绝");
    }

    /** The call's record in both users' chat: content.from is the caller's side, content.channel the callee's, each
     *  its text and the seconds the call ran (0 when never answered). */
    private static void record(Call call, String callerText, String calleeText) {
        long second = call.startedAt == 0 ? 0 : System.currentTimeMillis() / 1000 - call.startedAt;
        JSONObject content = new JSONObject();
        content.put("from", new JSONObject().fluentPut("msg", callerText).fluentPut("second", second).fluentPut("uid", call.fromUid));
        content.put("channel", new JSONObject().fluentPut("msg", calleeText).fluentPut("second", second).fluentPut("uid", call.toUid));
        WKMsg msg = new WKMsg();
        msg.fromUID = call.fromUid;
        msg.channelID = call.toUid;
        msg.channelType = WKChannelType.PERSONAL;
        msg.type = 9989;
        msg.content = new JSONObject().fluentPut("type", 9989).fluentPut("content", content)
                .fluentPut("call_type", call.callType).fluentPut("from_uid", call.fromUid).toJSONString();
        WKConnection.post(msg);
    }

    private static JSONObject user(AppServer s, AppServer.Request r) {
        if (r.token == null) return null;
        for (JSONObject user : s.users.values()) if (r.token.equals(user.getString("token"))) return user;
        return null;
    }

    private static JSONObject cancel(Call call, String reason) {
        JSONObject json = new JSONObject();
        json.put("room_name", call.roomName);
        json.put("reason", reason);
        return json;
    }

    private static JSONObject ok() {
        JSONObject json = new JSONObject();
        json.put("status", 200);
        json.put("msg", "");
        return json;
    }

    /** An IM command to a user; the IM stand-in delivers it to that user's connected client. */
    static void command(String uid, String key, JSONObject params) {
        try {
            WKConnection.sendCmd(uid, new WKCMD(key, new org.json.JSONObject(params.toJSONString())));
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
