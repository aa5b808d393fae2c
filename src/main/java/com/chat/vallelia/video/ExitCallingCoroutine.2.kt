package com.chat.vallelia.video

import kotlinx.coroutines.delay

internal suspend fun LiveVideoReceivingActivity.exitCallingCoroutine(roomName: String) {
    // Waits 2 s before notifying the server; cancellation during the wait skips the cancel call.
    delay(2000)

    // 通知服务器结束房间
    cancelRoomAsync(roomName)
}
