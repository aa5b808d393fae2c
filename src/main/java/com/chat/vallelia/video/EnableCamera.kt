/*
 * Turns the local camera on and hides the placeholder once that succeeds. On failure it resets the
 * pending flag and camera button to off, hides the renderer, and shows the avatar placeholder full
 * screen instead.
 */
package com.chat.vallelia.video

import android.view.ViewGroup
import com.chat.base.config.AppConfig
import com.chat.base.utils.WKLogUtils
import com.chat.vallelia.video.databinding.ActLiveVideoReceivingBinding

/**
 * 开启摄像头的实际执行逻辑
 */
internal suspend fun LiveVideoReceivingActivity.enableCamera() {
    try {
        localParticipant.setCameraEnabled(true)
        // Runs only after setCameraEnabled returns without throwing.
        cameraPlaceholder?.hide()
    } catch (e: Exception) {
        WKLogUtils.e("setCameraEnabled(true) 失败: ${e.message}，回滚状态")
        // 执行失败，回滚状态
        pendingCameraEnabled = false
        buttonStateManager.updateState("camera", false)

        // 恢复 UI
        if (showModal == 0) {
            mineRender?.visibility = android.view.View.GONE
        } else {
            (wkVBinding as ActLiveVideoReceivingBinding).targetRender.visibility = android.view.View.GONE
        }

        // 显示 placeholder
        val avatarURL = AppConfig.getAvatarURL(channelId, channelType)
        cameraPlaceholder?.setAvatar(avatarURL!!)
        if (showModal == 0) {
            // The placeholder host follows showModal, as in the renderer branch: 0 uses
            // smallControl's view, and otherwise targetRender's parent is used. A host that is not
            // a ViewGroup becomes null.
            cameraPlaceholder?.showFullScreen(smallControl?.view as? ViewGroup)
        } else {
            cameraPlaceholder?.showFullScreen((wkVBinding as ActLiveVideoReceivingBinding).targetRender.parent as? ViewGroup)
        }
    }
}
