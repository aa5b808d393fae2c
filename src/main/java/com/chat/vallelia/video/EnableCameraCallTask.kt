package com.chat.vallelia.video

import android.view.View
import android.view.ViewGroup
import com.chat.base.config.AppConfig
import com.chat.base.utils.WKLogUtils
import io.livekit.android.room.participant.LocalParticipant
import io.livekit.android.room.track.LocalVideoTrack
import io.livekit.android.room.track.Track

/**
 * 通话阶段开启摄像头任务。
 * 通话阶段直接 localParticipant.setCameraEnabled(true)，成功后刷新轨道与占位符。
 */
internal class EnableCameraCallTask(private val activity: LiveVideoCallingActivity) {

    suspend operator fun invoke() {
        try {
            // Success is taken to mean the call returns; any exception, including one from the
            // track lookup, goes to rollback.
            activity.localParticipant.setCameraEnabled(true)
            // The cast is as?, so a missing publication or a track that is not a LocalVideoTrack
            // leaves mineVideoTrack null without throwing.
            attachCameraTrack(activity.localParticipant)
            activity.cameraPlaceholder?.hide()
        } catch (e: Exception) {
            rollback("setCameraEnabled(true) 异常: ${e.message}，回滚状态（通话阶段）")
        }
    }

    /** 从发布的摄像头 TrackPublication 取得本地视频轨 */
    private fun attachCameraTrack(localParticipant: LocalParticipant) {
        val cameraTrackPublication = localParticipant.getTrackPublication(Track.Source.CAMERA)
        activity.mineVideoTrack = cameraTrackPublication?.track as? LocalVideoTrack
    }

    /** 失败回滚：摄像头按钮复位为关闭，按显示模式隐藏预览并显示头像占位 */
    private fun rollback(log: String) {
        WKLogUtils.e(log)
        activity.pendingCameraEnabled = false
        activity.buttonStateManager.updateState("camera", false)
        if (activity.showModal == 0) {
            activity.mineRender?.visibility = View.GONE
        } else {
            activity.wkVBinding.targetRender.visibility = View.GONE
        }
        val avatarURL = AppConfig.getAvatarURL(activity.channelId, activity.channelType)
        activity.cameraPlaceholder?.setAvatar(avatarURL)
        if (activity.showModal == 0) {
            // With showModal 0 the placeholder goes over the smallControl view; a null or
            // non-ViewGroup view is passed on as null.
            val group = activity.smallControl?.view as? ViewGroup
            activity.cameraPlaceholder?.showFullScreen(group)
        } else {
            // In the other mode the placeholder is placed in targetRender's parent, again null
            // when the parent is not a ViewGroup.
            activity.cameraPlaceholder?.showFullScreen(activity.wkVBinding.targetRender.parent as? ViewGroup)
        }
    }
}
