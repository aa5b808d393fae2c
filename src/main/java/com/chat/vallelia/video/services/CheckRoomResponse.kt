/*
 * Wraps the integer is_room flag from a JSON reply; isRoom returns it unchanged.
 */
package com.chat.vallelia.video.services

import com.alibaba.fastjson.annotation.JSONField

data class CheckRoomResponse(

    @JSONField(name = "is_room")
    var is_room: Int = 0

) {
    fun isRoom(): Int {
        return is_room
    }

}
