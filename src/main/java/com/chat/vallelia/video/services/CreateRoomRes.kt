/*
 * Maps a snake_case JSON reply for a created call room: own and peer tokens with their URLs, the
 * room name, call type as a String, and server and creation timestamps.
 */
package com.chat.vallelia.video.services

import com.alibaba.fastjson.annotation.JSONField

data class CreateRoomRes(

    // 通话类型
    @JSONField(name = "call_type") var callType: String = "",

    // 房间名
    @JSONField(name = "room_name") var roomName: String = "",

    // 对方房间token
    @JSONField(name = "to_token") var toToken: String = "",

    @JSONField(name = "to_token_url") var toTokenUrl: String = "",

    // 房间token
    var token: String = "",

    @JSONField(name = "token_url") var tokenUrl: String = "",

    // 当前服务器时间
    @JSONField(name = "server_time") var serverTime: Long = 0,

    // 创建时间
    @JSONField(name = "created_at") var createdAt: Long = 0
)
