/*
 * Turns the camera on in the waiting phase. Without a connected room and participant, it drives a
 * local preview on targetRender, waiting for the surface first when a room object exists.
 * Otherwise it enables the camera through the participant and reads the published camera track.
 * Both paths end by hiding the placeholder, and every failure falls into a rollback that sets the
 * camera state off and shows the avatar placeholder.
 */
package com.chat.vallelia.video

import android.view.View
import android.view.ViewGroup
import com.chat.base.config.AppConfig
import com.chat.base.utils.WKLogUtils
import io.livekit.android.room.participant.LocalParticipant
import io.livekit.android.room.track.LocalVideoTrack
import io.livekit.android.room.track.Track

/**
 * 等待阶段开启摄像头任务。
 * 房间未连接或本地参与者未就绪 → 有房间时先等渲染面就绪，再挂上本地视频轨；否则 → setCameraEnabled(true)。
 */
internal class EnableCameraSetupTask(private val activity: LiveVideoCallingActivity) {

    suspend operator fun invoke() {
        try {
            val localParticipant = activity.localParticipant
            if (!activity.isRoomConnected || localParticipant == null) {
                if (activity.room != null) {
                    val targetRender = activity.wkVBinding.targetRender
                    // The surface has to be ready before the renderer is initialised, and both
                    // steps run only when a room object exists.
                    activity.waitForSurfaceReady(targetRender)
                    activity.safeInitVideoRenderer(targetRender)
                }
                // Runs even with no room, so an existing mineVideoTrack still starts capture and
                // renders.
                attachMineTrack()
                activity.cameraPlaceholder?.hide()
                return
            }
            try {
                localParticipant.setCameraEnabled(true)
                attachCameraTrack(localParticipant)
            } catch (e: Exception) {
                rollback("setCameraEnabled(true) 失败: ${e.message}，回滚状态（等待阶段）")
                return
            }
            activity.cameraPlaceholder?.hide()
        } catch (e: Exception) {
            rollback("setCameraEnabled(true) 异常: ${e.message}，回滚状态（等待阶段）")
        }
    }

    /** 未连接分支：创建/启动本地视频轨并挂到预览 */
    private fun attachMineTrack() {
        // A track is created only when none exists and a participant is present, so repeated calls
        // reuse the same track.
        if (activity.mineVideoTrack == null) {
            activity.localParticipant?.let { activity.mineVideoTrack = it.getOrCreateDefaultVideoTrack() }
        }
        activity.mineVideoTrack?.startCapture()
        activity.mineVideoTrack?.addRenderer(activity.wkVBinding.targetRender)
    }

    /** 从发布的摄像头 TrackPublication 取得本地视频轨 */
    private fun attachCameraTrack(localParticipant: LocalParticipant) {
        val cameraTrackPublication = localParticipant.getTrackPublication(Track.Source.CAMERA)
        activity.mineVideoTrack = cameraTrackPublication?.track as? LocalVideoTrack
    }

    /** 失败回滚：摄像头按钮复位为关闭，隐藏预览并显示头像占位 */
    private fun rollback(log: String) {
        WKLogUtils.e(log)
        activity.pendingCameraEnabled = false
        activity.buttonStateManager.updateState("camera", false)
        // Unlike the call task, this always hides targetRender and does not check showModal.
        activity.wkVBinding.targetRender.visibility = View.GONE
        val avatarURL = AppConfig.getAvatarURL(activity.channelId, activity.channelType)
        activity.cameraPlaceholder?.setAvatar(avatarURL)
        activity.cameraPlaceholder?.showFullScreen(activity.wkVBinding.targetRender.parent as? ViewGroup)
    }
}
