package com.chat.vallelia.video

import android.content.Context
import appserver.AppServer
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.xinbida.wukongim.WKIM
import com.xinbida.wukongim.entity.WKCMD
import io.livekit.android.AudioOptions
import io.livekit.android.LiveKit
import io.livekit.android.LiveKitOverrides
import io.livekit.android.audio.AudioHandler
import io.livekit.android.events.RoomEvent
import io.livekit.android.room.Room
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import sfu.Sfu

/**
 * The other user of a call, in the same JVM as the app: its own IM client (new WKIM), its own requests to the
 * server stand-in (its token), its own LiveKit room on the SFU stand-in. It sees what the other side's app does.
 */
class CallPeer(private val server: AppServer, context: Context, val uid: String, private val token: String) {
    val im: WKIM = WKIM()
    val commands: MutableList<WKCMD> = CopyOnWriteArrayList()
    val events: MutableList<RoomEvent> = CopyOnWriteArrayList()
    // The other user's phone routes its own audio: its room must not switch this phone's speaker.
    val room: Room = LiveKit.create(context.applicationContext, overrides = LiveKitOverrides(AudioOptions(object : AudioHandler {
        override fun start() {}
        override fun stop() {}
    })))

    init {
        im.init(context, uid, token)
        im.cmdManager.addCmdListener("peer") { commands.add(it) }
        im.connectionManager.connection()
        CoroutineScope(Dispatchers.Unconfined).launch { room.events.events.collect { events.add(it) } }
    }

    fun request(method: String, path: String, body: JSONObject?): JSONObject {
        val connection = URL(server.url() + "/v1/" + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("token", token)
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toJSONString().toByteArray()) }
        }
        val ok = connection.responseCode == 200
        val text = (if (ok) connection.inputStream else connection.errorStream).bufferedReader().readText()
        return JSON.parseObject(text).also { it["http_ok"] = ok }
    }

    /** Calls a user: the room the server made for it; the peer joins it with camera and microphone. */
    fun call(toUid: String, callType: Int): String {
        val reply = request("POST", "rtc/room", JSONObject().fluentPut("channel_id", toUid).fluentPut("channel_type", 1).fluentPut("call_type", callType))
        join(reply.getString("token"))
        return reply.getString("room_name")
    }

    /** Accepts an invitation: joins the room with the token the server gives. */
    fun accept(roomName: String) {
        join(request("GET", "rtc/room/invite?room_name=$roomName", null).getString("token"))
    }

    fun join(token: String) = runBlocking {
        room.connect(Sfu.url, token)
        room.localParticipant.setCameraEnabled(true)
        room.localParticipant.setMicrophoneEnabled(true)
    }

    fun hangUp(roomName: String): JSONObject {
        room.disconnect()
        return request("POST", "rtc/room/cancel", JSONObject().fluentPut("room_name", roomName))
    }

    fun command(key: String): WKCMD? = commands.firstOrNull { it.cmdKey == key }

    fun leave() {
        room.release()
        im.connection.disconnect()
    }
}
