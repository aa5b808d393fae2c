/*
 * Waits two seconds, then asks the calling or receiving activity to cancel the named room.
 */
package com.chat.vallelia.video

import kotlinx.coroutines.delay

/**
 * 退出通话的协程版本
 */
internal suspend fun exitCallingCoroutine(
    activity: LiveVideoCallingActivity,
    roomName: String
) {
    delay(2000)
    activity.cancelRoomAsync(roomName)
}

internal suspend fun LiveVideoReceivingActivity.exitCallingCoroutine(roomName: String) {
    delay(2000)

    // 通知服务器结束房间
    cancelRoomAsync(roomName)
}
