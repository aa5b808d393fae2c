package com.chat.vallelia.video.services

import com.alibaba.fastjson.annotation.JSONField

/**
 * Answer of GET rtc/room/pending: the call still ringing for this user, if any (CallRecoveryChecker opens
 * the receiving screen for it).
 */
data class PendingCallResponse(
    var call: PendingCall? = null
) {
    data class PendingCall(
        @JSONField(name = "room_name") var roomName: String = "",
        @JSONField(name = "call_type") var callType: Int = 0,
        @JSONField(name = "from_uid") var fromUid: String = ""
    )
}
