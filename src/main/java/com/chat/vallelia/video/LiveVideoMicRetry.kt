/*
 * Applies pendingMicEnabled to the local participant, logging a failure instead of propagating it.
 */
package com.chat.vallelia.video

import com.chat.base.msgitem.ErrorLogger

internal suspend fun LiveVideoCallingActivity.retryMicrophoneEnable() {
    try {
        // 按 pendingMicEnabled 设置麦克风状态
        localParticipant.setMicrophoneEnabled(pendingMicEnabled)
    } catch (e: Exception) {
        ErrorLogger.log("setMicrophoneEnabled 失败: ", e.message)
    }
}
