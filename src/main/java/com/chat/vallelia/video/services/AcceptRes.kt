/*
 * Maps a snake_case JSON reply carrying a call's room name, token, call type, server time and
 * start time; all-default fields give fastjson a no-argument constructor.
 */
package com.chat.vallelia.video.services

import com.alibaba.fastjson.annotation.JSONField

data class AcceptRes(
    @JSONField(name = "room_name") var roomName: String = "",

    // 房间的令牌
    var token: String = "",

    // 通话类型
    @JSONField(name = "call_type") var callType: Byte = 0,

    // 当前服务器时间
    @JSONField(name = "server_time") var serverTime: Long = 0,

    // 通话的开始时间
    @JSONField(name = "call_start_time") var callStartTime: Long = 0
)
