/*
 * Restores the calling activity's local camera preview and publication from pendingCameraEnabled
 * once a room and local participant exist. When the camera is pending off, it hides the render
 * view and shows the avatar placeholder. If the room is connected but has no camera track, it
 * publishes the camera and immediately disables it, then applies the mic and speaker state. When
 * the camera is pending on, it waits for the surface and initializes the renderer. It then reuses
 * or creates a local video track, sets mirroring, and publishes through setCameraEnabled if the
 * connected room still has no CAMERA publication.
 */
package com.chat.vallelia.video

import android.view.View
import android.view.ViewGroup
import com.chat.base.config.AppConfig
import com.chat.base.utils.WKLogUtils
import io.livekit.android.room.track.LocalVideoTrack

internal suspend fun LiveVideoCallingActivity.restoreCameraState() {
    val room = this.room ?: return
    val localParticipant = room.localParticipant ?: return
    this.localParticipant = localParticipant

    if (!pendingCameraEnabled) {
        // 等待阶段摄像头未打开：不显示视频预览
        WKLogUtils.d("LiveVideoCallingActivity: 等待阶段摄像头已关闭，跳过视频预览恢复")
        wkVBinding.targetRender.visibility = View.GONE
        // 显示摄像头已关闭占位界面（头像）
        val avatarURL = AppConfig.getAvatarURL(this.channelId, this.channelType)
        cameraPlaceholder?.setAvatar(avatarURL!!)
        cameraPlaceholder?.showFullScreen(wkVBinding.targetRender.parent as? ViewGroup)
        // The lookup tries the CAMERA publication first, then falls back to the first video
        // publication of any source.
        mineVideoTrack = localParticipant.getTrackPublication(io.livekit.android.room.track.Track.Source.CAMERA)?.track as? LocalVideoTrack
        if (mineVideoTrack == null) {
            mineVideoTrack = localParticipant.videoTrackPublications.firstOrNull()?.first?.track as? LocalVideoTrack
        }
        // Room 已 Connected 但视频轨道未发布：通过 setCameraEnabled 补发布并立即关闭
        if (isRoomConnected && mineVideoTrack == null && localParticipant.getTrackPublication(io.livekit.android.room.track.Track.Source.CAMERA) == null) {
            WKLogUtils.d("LiveVideoCallingActivity: 摄像头关闭恢复 — Room 已 Connected 但轨道未发布，通过 setCameraEnabled 补发布并关闭")
            localParticipant.setCameraEnabled(true)
            localParticipant.setCameraEnabled(false)
            // The track is read again because setCameraEnabled may have created or replaced it.
            mineVideoTrack = localParticipant.getTrackPublication(io.livekit.android.room.track.Track.Source.CAMERA)?.track as? LocalVideoTrack
            localParticipant.setMicrophoneEnabled(pendingMicEnabled)
            applyPendingSpeakerState()
        }
        return
    }

    if (null != this.room) {
        // 等待 Surface 就绪后再初始化渲染器
        waitForSurfaceReady(wkVBinding.targetRender)
        safeInitVideoRenderer(wkVBinding.targetRender)
    }

    // 复用已有视频轨道，没有则创建并开始采集，再 addRenderer
    mineVideoTrack = localParticipant.getTrackPublication(io.livekit.android.room.track.Track.Source.CAMERA)?.track as? LocalVideoTrack
    if (mineVideoTrack == null) {
        mineVideoTrack = localParticipant.videoTrackPublications.firstOrNull()?.first?.track as? LocalVideoTrack
    }
    if (mineVideoTrack == null) {
        WKLogUtils.d("LiveVideoCallingActivity: 等待阶段无已有视频轨道，创建新轨道")
        // A newly created track needs startCapture so frames reach the renderer added below.
        mineVideoTrack = localParticipant.getOrCreateDefaultVideoTrack()
        mineVideoTrack?.startCapture()
    }
    mineVideoTrack?.addRenderer(wkVBinding.targetRender)
    // 从 CallStateManager 恢复前后置/镜像
    val pos = CallStateManager.savedCameraPosition
    // The saved position takes precedence over the track options. FRONT mirrors; any other value,
    // including a null track position, renders unmirrored.
    if (null != pos) {
        wkVBinding.targetRender.setMirror(pos == io.livekit.android.room.track.CameraPosition.FRONT)
    } else {
        val trackPos = mineVideoTrack?.options?.position
        wkVBinding.targetRender.setMirror(trackPos == io.livekit.android.room.track.CameraPosition.FRONT)
    }
    // Room 已为 Connected 但轨道仍未发布时，通过 setCameraEnabled 完成发布
    if (isRoomConnected && null != mineVideoTrack && localParticipant.getTrackPublication(io.livekit.android.room.track.Track.Source.CAMERA) == null) {
        WKLogUtils.d("LiveVideoCallingActivity: Room 已 Connected 但轨道未发布，通过 setCameraEnabled 发布")
        try {
            // The renderer is detached first because the track is re-read after publishing and may
            // be a different object. Removal failures are ignored.
            mineVideoTrack?.removeRenderer(wkVBinding.targetRender)
        } catch (_: Exception) { }
        if (!pendingCameraEnabled) {
            // 摄像头未打开：发布后立即关闭
            localParticipant.setCameraEnabled(true)
            localParticipant.setCameraEnabled(false)
        } else {
            localParticipant.setCameraEnabled(true)
        }
        mineVideoTrack = localParticipant.getTrackPublication(io.livekit.android.room.track.Track.Source.CAMERA)?.track as? LocalVideoTrack
        mineVideoTrack?.addRenderer(wkVBinding.targetRender)
        // Mic and speaker state are applied only after the camera publication step.
        localParticipant.setMicrophoneEnabled(pendingMicEnabled)
        applyPendingSpeakerState()
    }
}
