/*
 * Stores the room's local participant, then after 100 ms enters the living state and syncs camera
 * state.
 */
package com.chat.vallelia.video

import kotlinx.coroutines.delay

internal suspend fun LiveVideoCallingActivity.awaitLiveRoomAndSync() {
    val room = this.room ?: return
    val localParticipant = room.localParticipant ?: return
    this.localParticipant = localParticipant
    // 短暂延迟后进入通话状态并同步摄像头状态
    delay(100)
    this.onLiving()
    syncCameraStateFromSDK()
}
