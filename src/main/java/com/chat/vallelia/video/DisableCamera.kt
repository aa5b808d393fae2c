/*
 * Turns the local camera off and, if that call throws, restores the enabled state: it resets the
 * pending flag and camera button, shows the renderer again, and removes the placeholder at once.
 */
package com.chat.vallelia.video

import com.chat.base.utils.WKLogUtils
import com.chat.vallelia.video.databinding.ActLiveVideoReceivingBinding

/**
 *  关闭摄像头的实际执行逻辑
 */
internal suspend fun LiveVideoReceivingActivity.disableCamera() {
    try {
        localParticipant.setCameraEnabled(false)
    } catch (e: Exception) {
        WKLogUtils.e("setCameraEnabled(false) 失败: ${e.message}，回滚状态")
        // 执行失败，回滚状态
        pendingCameraEnabled = true
        buttonStateManager.updateState("camera", true)

        // 恢复 UI
        if (showModal == 0) {
            mineRender?.visibility = android.view.View.VISIBLE
        } else {
            (wkVBinding as ActLiveVideoReceivingBinding).targetRender.visibility = android.view.View.VISIBLE
        }

        cameraPlaceholder?.hideImmediately()
    }
}
