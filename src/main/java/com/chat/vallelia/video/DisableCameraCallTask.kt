/*
 * Turns the camera off during an active call through the local participant. If that throws, the
 * pending flag and camera button go back to on, the preview is shown again and the placeholder is
 * removed at once.
 */
package com.chat.vallelia.video

import android.view.View
import com.chat.base.utils.WKLogUtils

/**
 * 通话阶段关闭摄像头任务。
 * 通话阶段直接 localParticipant.setCameraEnabled(false)；失败时回滚状态、恢复预览并立即隐藏占位符。
 */
internal class DisableCameraCallTask(private val activity: LiveVideoCallingActivity) {

    suspend operator fun invoke() {
        try {
            activity.localParticipant.setCameraEnabled(false)
        } catch (e: Exception) {
            WKLogUtils.e("setCameraEnabled(false) 失败: ${e.message}，回滚状态（通话阶段）")
            activity.pendingCameraEnabled = true
            activity.buttonStateManager.updateState("camera", true)
            // When showModal is 0 the local preview is mineRender, otherwise it is targetRender,
            // so the rollback shows only the view for the current mode.
            if (activity.showModal == 0) {
                activity.mineRender?.visibility = View.VISIBLE
            } else {
                activity.wkVBinding.targetRender.visibility = View.VISIBLE
            }
            activity.cameraPlaceholder?.hideImmediately()
        }
    }
}
