/*
 * Turns the camera off in the waiting phase, and only when the room is connected. If the call
 * throws, the pending flag and button return to on, targetRender is shown again and the
 * placeholder is removed at once.
 */
package com.chat.vallelia.video

import android.view.View
import com.chat.base.utils.WKLogUtils

/**
 * 等待阶段关闭摄像头任务。
 * 仅房间已连接时关闭摄像头；失败则回滚状态（保持开启）。
 */
internal class DisableCameraSetupTask(private val activity: LiveVideoCallingActivity) {

    suspend operator fun invoke() {
        try {
            if (activity.isRoomConnected) {
                activity.localParticipant?.setCameraEnabled(false)
            }
        } catch (e: Exception) {
            WKLogUtils.e("setCameraEnabled(false) 失败: ${e.message}，回滚状态（等待阶段）")
            activity.pendingCameraEnabled = true
            activity.buttonStateManager.updateState("camera", true)
            activity.wkVBinding.targetRender.visibility = View.VISIBLE
            activity.cameraPlaceholder?.hideImmediately()
        }
    }
}
