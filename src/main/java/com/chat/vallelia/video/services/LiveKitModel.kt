package com.chat.vallelia.video.services

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.chat.base.base.WKBaseModel
import com.chat.base.net.ApiCallback
import com.chat.base.net.entity.CommonResponse

/**
 * The call rooms on the app server (services/LiveService): create, accept, refuse, cancel, check, pending.
 */
class LiveKitModel private constructor() : WKBaseModel() {

    interface IRoomCreateListener {
        fun onResult(code: Int, msg: String?, res: CreateRoomRes?)
    }

    interface IRoomAcceptListener {
        fun onResult(code: Int, message: String?, res: AcceptRes?)
    }

    interface IRoomRefuseListener {
        fun onResult(code: Int, msg: String?)
    }

    private fun service(): LiveService = createService(LiveService::class.java)

    private fun room(roomName: String) = JSONObject().apply { put("room_name", roomName) }

    fun createRoom(channelId: String, channelType: Byte, callType: Int, listener: IRoomCreateListener) {
        val body = JSONObject()
        body["channel_id"] = channelId
        body["channel_type"] = channelType
        body["call_type"] = callType
        request(service().createRoom(body), object : ApiCallback<CreateRoomRes> {
            override fun onSuccess(result: CreateRoomRes?) = listener.onResult(200, "", result)
            override fun onFail(code: Int, msg: String?) = listener.onResult(code, msg, null)
        })
    }

    fun videoCallAccept(roomName: String, listener: IRoomAcceptListener) {
        request(service().videoCallingAccept(roomName), object : ApiCallback<AcceptRes> {
            override fun onSuccess(result: AcceptRes?) = listener.onResult(200, "", result)
            override fun onFail(code: Int, msg: String?) = listener.onResult(code, msg, null)
        })
    }

    fun videoCallRefuse(roomName: String, listener: IRoomRefuseListener) {
        videoCallRefuse(roomName, object : ApiCallback<CommonResponse> {
            override fun onSuccess(result: CommonResponse?) = listener.onResult(200, "")
            override fun onFail(code: Int, msg: String?) = listener.onResult(code, msg)
        })
    }

    fun videoCallRefuse(roomName: String, callback: ApiCallback<CommonResponse>) {
        request(service().videoCallingRefused(room(roomName)), callback)
    }

    fun videoCallCancel(roomName: String, callback: ApiCallback<CommonResponse>) {
        request(service().videoCallingCancel(room(roomName)), callback)
    }

    fun checkRoom(roomName: String, callback: ApiCallback<CheckRoomResponse?>) {
        request(service().checkRoom(roomName), object : ApiCallback<com.alibaba.fastjson.JSONObject> {
            override fun onSuccess(result: com.alibaba.fastjson.JSONObject?) =
                callback.onSuccess(result?.let { JSON.toJavaObject(it, CheckRoomResponse::class.java) })
            override fun onFail(code: Int, msg: String?) = callback.onFail(code, msg)
        })
    }

    fun getPendingCall(callback: ApiCallback<PendingCallResponse>) {
        request(service().getPendingCall(), callback)
    }

    companion object {
        private val instance = LiveKitModel()

        @JvmStatic
        fun getInstance(): LiveKitModel = instance
    }
}
