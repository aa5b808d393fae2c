package com.chat.vallelia.video

import com.chat.base.endpoint.EndpointManager
import com.xinbida.wukongim.entity.WKCMD
import com.xinbida.wukongim.entity.WKChannelType
import com.xinbida.wukongim.interfaces.ICMDListener
import org.json.JSONObject

/**
 * IM command room.invoke (RoomCommands.CMD_ROOM_CREATE): someone calls this user. Its params (room_name,
 * from_uid, from_name, channel_type, call_type) become the endpoint live_video_accepting, which rings and
 * opens the receiving screen; while the app is in the background it posts the incoming-call notification instead.
 * The caller is the personal channel of from_uid.
 */
internal class RoomInvokeCmdListener : ICMDListener {
    override fun onMsg(cmd: WKCMD?) {
        if (cmd == null || cmd.cmdKey != RoomCommands.CMD_ROOM_CREATE) return
        val params = cmd.paramJsonObject ?: return
        val invite = JSONObject()
        invite.put("roomName", params.optString("room_name"))
        invite.put("channelId", params.optString("from_uid"))
        invite.put("channelName", params.optString("from_name"))
        invite.put("channelType", params.optInt("channel_type", WKChannelType.PERSONAL.toInt()))
        invite.put("callType", params.optInt("call_type", 1))
        val context = JYVideoApplication.getInstance().mContext?.get()
        if (!AppLifecycleHandler.getInstance().isInForeground() && context != null) {
            // In the background the call comes as the incoming-call notification (its full-screen intent, accept, refuse).
            val notifications = CallNotificationManager(context)
            notifications.createNotificationChannel()
            notifications.showIncomingCallNotification(invite.getString("channelName"), "", invite.getString("roomName"),
                invite.getInt("callType"), invite.getString("channelName"), invite.getString("channelId"), invite.getInt("channelType").toByte())
            return
        }
        EndpointManager.getInstance().invoke("live_video_accepting", invite)
    }
}
