/*
 * Keeps the remote video view in step with the remote camera. It first checks whether the camera
 * is already off: a muted camera publication, the shared mute flag, or a timed-out frame capturer.
 * It then follows the track and the muted flag of whichever publication videoTrackPubFlow
 * currently holds. Every mute decision writes the same value to the manager, to CallStateManager
 * and to the manager's callback, and muting shows the placeholder over targetRenderer. Unmuting
 * frees the stored blurred frame, hides the placeholder, stops the frame-timeout watcher and,
 * depending on showModal, makes a renderer visible.
 */
package com.chat.vallelia.video

import android.view.View
import com.chat.base.msgitem.ErrorLogger
import com.chat.base.utils.WKLogUtils
import io.livekit.android.renderer.TextureViewRenderer
import io.livekit.android.room.participant.Participant
import io.livekit.android.room.track.Track
import io.livekit.android.room.track.TrackPublication
import io.livekit.android.util.flow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

/**
 * 初始化远端目标渲染器：
 * 1. 远端静音/黑屏初始检测
 * 2. muted 与 frameTimeout 分支
 * 3. transformLatest + collectLatest 双层 Flow
 */
internal class TargetRenderInitializer(
    private val participant: Participant,
    private val manager: CallRendererManager,
    private val targetRenderer: TextureViewRenderer,
    private val videoTrackPubFlow: Flow<TrackPublication?>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // 检测初始静音状态（防止对方已经静音）
        val cameraPublication = participant.getTrackPublication(Track.Source.CAMERA)
        val isMutedInitially = cameraPublication?.muted == true
        // With a capturer, a zero lastFrameTimeMs short-circuits to false, so a capturer with no
        // recorded frame never counts as timed out; without a capturer the shared mute flag
        // decides.
        val isFrameTimedOut = CallStateManager.let {
            it.remoteFrameCapturer?.let { c ->
                c.lastFrameTimeMs != 0L && c.isFrameTimedOut(2000)
            } ?: CallStateManager.isRemoteCameraMuted
        }
        // Any one condition is enough: a null camera publication with no capturer still mutes when
        // CallStateManager.isRemoteCameraMuted is already true.
        if (isMutedInitially || CallStateManager.isRemoteCameraMuted || isFrameTimedOut) {
            // All three holders of the mute state are set together so they agree.
            manager.isRemoteCameraMuted = true
            CallStateManager.isRemoteCameraMuted = true
            manager.callback.setRemoteCameraMuted(true)
            try {
                manager.showRemoteMutedPlaceholder(targetRenderer)
            } catch (e: Exception) {
                // A failing placeholder is only logged, so the flows below are still set up.
                ErrorLogger.log(
                    "CallRendererManager: showRemoteMutedPlaceholder 异常: ",
                    e.message,
                )
            }
        }

        // transformLatest drops the previous publication's track flow whenever a new publication
        // arrives; a null publication yields a single null track.
        val targetTrackFlow = videoTrackPubFlow.transformLatest { publication ->
            if (publication == null) {
                emitAll(flowOf(null))
            } else {
                emitAll(publication::track.flow)
            }
        }

        // 监听 track 变化
        scope.launch {
            // Launched separately because the collectLatest below suspends this call while the
            // muted flow runs, so the two collectors run side by side.
            targetTrackFlow.collectTargetTrack(
                manager = manager,
                targetRenderer = targetRenderer,
            )
        }

        // muted Flow（双层）
        val targetMutedFlow = videoTrackPubFlow.transformLatest { publication ->
            if (publication == null) emitAll(flowOf(null))
            else emitAll(publication::muted.flow)
        }
        targetMutedFlow.collectLatest { muted: Boolean? ->
            val currentShowModal = manager.callback.showModal
            WKLogUtils.d(
                "CallRendererManager: muted Flow emit — muted=$muted, showModal=$currentShowModal",
            )

            // A null value, meaning no publication, takes the else branch and counts as unmuted
            // unless the capturer's frames have timed out.
            when (muted) {
                true -> {
                    manager.isRemoteCameraMuted = true
                    CallStateManager.isRemoteCameraMuted = true
                    manager.callback.setRemoteCameraMuted(true)
                    try {
                        manager.showRemoteMutedPlaceholder(targetRenderer)
                    } catch (e: Exception) {
                        ErrorLogger.log(
                            "CallRendererManager: muted=true showRemoteMutedPlaceholder 异常: ",
                            e.message,
                        )
                    }
                }
                else -> {
                    // Unlike the initial check, without a capturer there is no frame to time out,
                    // so the fallback is false.
                    val frameTimedOut = CallStateManager.let {
                        it.remoteFrameCapturer?.let { c ->
                            c.lastFrameTimeMs != 0L && c.isFrameTimedOut(2000)
                        } ?: false
                    }
                    if (frameTimedOut) {
                        manager.isRemoteCameraMuted = true
                        CallStateManager.isRemoteCameraMuted = true
                        manager.callback.setRemoteCameraMuted(true)
                        try {
                            manager.showRemoteMutedPlaceholder(targetRenderer)
                        } catch (e: Exception) {
                            ErrorLogger.log(
                                "CallRendererManager: frameTimedOut showRemoteMutedPlaceholder 异常: ",
                                e.message,
                            )
                        }
                    } else {
                        manager.isRemoteCameraMuted = false
                        CallStateManager.isRemoteCameraMuted = false
                        manager.callback.setRemoteCameraMuted(false)
                        // The blurred frame is recycled and then the reference is cleared, so
                        // CallStateManager keeps no recycled bitmap.
                        CallStateManager.lastRemoteFrameBlurBitmap?.recycle()
                        CallStateManager.lastRemoteFrameBlurBitmap = null
                        manager.remotePlaceholder?.hide()
                        manager.stopFrameTimeoutWatcher()
                        // showModal 非 0 时只恢复本地渲染器的可见性
                        if (manager.callback.showModal != 0) {
                            manager.mineRender?.visibility = View.VISIBLE
                        } else {
                            targetRenderer.visibility = View.VISIBLE
                            // If another muted value arrives during this delay, collectLatest
                            // cancels this block and smallControl is not shown.
                            delay(100)
                            manager.smallControl?.show()
                        }
                    }
                }
            }
        }
    }
}
