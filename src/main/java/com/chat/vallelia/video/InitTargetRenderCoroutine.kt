/*
 * Attaches the remote participant's video and restores the local camera track once a call is live.
 * If a room exists, it first waits for the targetRender surface and initializes its renderer, then
 * binds the target. After that it re-reads the local video track, rebuilds the float window, marks
 * the call live and syncs the camera UI. If the room or its local participant is null, it returns
 * right after binding the target and skips those later steps.
 */
package com.chat.vallelia.video

import com.chat.base.utils.WKLogUtils
import com.chat.vallelia.video.databinding.ActLiveVideoCallingBinding
import io.livekit.android.room.participant.Participant
import io.livekit.android.room.track.LocalVideoTrack
import io.livekit.android.room.track.Track

class InitTargetRenderCoroutine(private val activity: LiveVideoCallingActivity,private val target: Participant) {
    suspend operator fun invoke() {
        // 先等待 targetRender 的 SurfaceTexture 就绪并初始化 EGL，再绑定远端参与者
        if (activity.room != null) {
            val localRender = (activity.wkVBinding as ActLiveVideoCallingBinding).targetRender
            // The surface wait comes before renderer setup, so EGL setup has a ready
            // SurfaceTexture to attach to.
            activity.waitForSurfaceReady(localRender)
            activity.safeInitVideoRenderer(localRender)
            WKLogUtils.d("LiveVideoCallingActivity: [FLOAT_RESTORE_DEBUG] targetRender EGL 初始化完成, surfaceAvailable=${localRender.isAvailable}, width=${localRender.width}, height=${localRender.height}")
        }

        // 初始化远端视频渲染器
        activity.initTargetRender(target)

        // 在绑定目标画面之后，显式获取并重新赋值本地 videoTrack 引用
        activity.localParticipant = activity.room?.localParticipant ?: return
        // This prefers the track published under the CAMERA source, and keeps it only if it is a
        // LocalVideoTrack.
        activity.mineVideoTrack = activity.localParticipant.getTrackPublication(Track.Source.CAMERA)?.track as? LocalVideoTrack

        if (activity.mineVideoTrack == null) {
            // The fallback takes the first video publication's track. If that is missing or not
            // local, mineVideoTrack stays null for initFloatWindow.
            activity.mineVideoTrack = activity.localParticipant.videoTrackPublications.firstOrNull()?.first?.track as? LocalVideoTrack
        }

        WKLogUtils.d("LiveVideoCallingActivity: [FLOAT_RESTORE_DEBUG] 准备 initFloatWindow(false), mineVideoTrack=${activity.mineVideoTrack?.hashCode()}, targetVideoTrack=${activity.targetVideoTrack?.hashCode()}")
        activity.initFloatWindow(false)

        activity.onLiving()

        // 同步相机状态UI
        activity.syncCameraStateFromSDK()
    }
}
