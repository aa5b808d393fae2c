package com.chat.vallelia.video

import com.chat.base.msgitem.ErrorLogger

/**
 * 切换麦克风的实际执行逻辑
 */
internal suspend fun LiveVideoReceivingActivity.enableMicrophone() {
    // pendingMicEnabled 表示用户想要的新状态
    // - pendingMicEnabled = true  → 需要启用麦克风（从静音切回）
    // - pendingMicEnabled = false → 需要关闭麦克风（从开启切到静音）
    try {
        localParticipant.setMicrophoneEnabled(pendingMicEnabled)
    } catch (e: Exception) {
        // Failure is only logged; pendingMicEnabled is not rolled back, unlike the camera paths.
        ErrorLogger.log("setMicrophoneEnabled 失败: ", e.message)
    }
}
