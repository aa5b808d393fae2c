/*
 * Keeps the remote camera view in step with whether the remote participant's camera is muted. It
 * first checks the current state once, then watches the camera publication's track and muted flows
 * until the scope is cancelled. A muted flag, or a frame timeout reported by the remote frame
 * capturer, marks the camera muted and shows the placeholder. Otherwise it clears the cached blur
 * bitmap, hides the placeholder, stops the timeout watcher and shows a renderer. Each decision
 * writes the same flag both to the activity and to CallStateManager.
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
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

internal suspend fun BaseCallActivity<*>.initTargetRender(
    participant: Participant,
    targetRenderer: TextureViewRenderer,
    videoTrackPubFlow: Flow<TrackPublication?>,
): Unit = coroutineScope {
    // Sync the current muted state before observing the flows
    val currentPub = participant.getTrackPublication(Track.Source.CAMERA)
    val pubMuted = currentPub?.muted == true
    val capturer = CallStateManager.remoteFrameCapturer
    val capturerTimedOut = capturer?.isFrameTimedOut(2000L)
        ?: CallStateManager.isRemoteCameraMuted
    val currentlyMuted = pubMuted || CallStateManager.isRemoteCameraMuted || capturerTimedOut
    WKLogUtils.d("BaseCallActivity: [FLOAT_RESTORE_DEBUG] initTargetRender 同步检查 — pub.muted=$pubMuted, CallStateManager.isRemoteCameraMuted=${CallStateManager.isRemoteCameraMuted}, frameTimedOut=$capturerTimedOut, currentlyMuted=$currentlyMuted, lastFrameTimeMs=${capturer?.lastFrameTimeMs}, capturerNull=${capturer == null}, cachedBlur=${CallStateManager.lastRemoteFrameBlurBitmap != null && CallStateManager.lastRemoteFrameBlurBitmap?.isRecycled != true}")
    if (currentlyMuted) {
        isRemoteCameraMuted = true
        CallStateManager.isRemoteCameraMuted = true
        try {
            // Placeholder errors are caught so a display failure cannot cancel the flow
            // observation started below.
            showRemoteMutedPlaceholder(targetRenderer)
        } catch (e: Exception) {
            WKLogUtils.e("BaseCallActivity: [REMOTE_MUTED_DEBUG] showRemoteMutedPlaceholder 异常: ${e.message}")
            e.printStackTrace()
        }
    }

    // transformLatest drops the previous publication's inner flow whenever a new publication
    // arrives; a null publication emits a single null.
    val trackFlow = videoTrackPubFlow.transformLatest { pub ->
        emitAll(if (pub == null) flowOf(null) else pub::track.flow)
    }
    val mutedFlow = videoTrackPubFlow.transformLatest { pub ->
        emitAll(if (pub == null) flowOf(null) else pub::muted.flow)
    }
    // Runs next to the muted collector; coroutineScope returns only when both children end.
    launch {
        observeTargetVideoTrack(trackFlow, targetRenderer)
    }
    // collectLatest cancels an unfinished block when a new value arrives, including one waiting in
    // delay(100), so smallControl is then not shown.
    mutedFlow.collectLatest { muted ->
        WKLogUtils.d("BaseCallActivity: [REMOTE_MUTED_DEBUG] muted Flow emit — muted=$muted, showModal=$showModal, remotePlaceholder=${remotePlaceholder != null}")
        // A null value, from a missing publication, takes the unmuted path.
        if (muted == true) {
            isRemoteCameraMuted = true
            CallStateManager.isRemoteCameraMuted = true
            try {
                showRemoteMutedPlaceholder(targetRenderer)
            } catch (e: Exception) {
                ErrorLogger.logError("BaseCallActivity: [REMOTE_MUTED_DEBUG] muted=true showRemoteMutedPlaceholder 异常: ", e.message)
            }
        } else {
            val capturer = CallStateManager.remoteFrameCapturer
            // Without a capturer there is no frame to time out
            val frameTimedOut = capturer?.isFrameTimedOut(2000L) ?: false
            val lastFrameMs = capturer?.lastFrameTimeMs
            val capturerNull = capturer == null
            WKLogUtils.d("BaseCallActivity: [REMOTE_MUTED_DEBUG] muted=false — frameTimedOut=$frameTimedOut, lastFrameTimeMs=$lastFrameMs, capturerNull=$capturerNull, isRemoteCameraMuted=$isRemoteCameraMuted")
            // Even when the publication reports unmuted, a frame timeout keeps the placeholder up
            // and skips the unmute steps below.
            if (frameTimedOut) {
                isRemoteCameraMuted = true
                CallStateManager.isRemoteCameraMuted = true
                try {
                    showRemoteMutedPlaceholder(targetRenderer)
                } catch (e: Exception) {
                    ErrorLogger.logError("BaseCallActivity: [REMOTE_MUTED_DEBUG] frameTimedOut showRemoteMutedPlaceholder 异常: ", e.message)
                }
                return@collectLatest
            }

            isRemoteCameraMuted = false
            CallStateManager.isRemoteCameraMuted = false
            WKLogUtils.d("BaseCallActivity: [REMOTE_MUTED_DEBUG] muted=false — 隐藏占位视图, showModal=$showModal")
            // The bitmap is recycled and the reference cleared together, so nothing later reads a
            // recycled bitmap.
            CallStateManager.lastRemoteFrameBlurBitmap?.recycle()
            CallStateManager.lastRemoteFrameBlurBitmap = null
            remotePlaceholder?.hide()
            stopFrameTimeoutWatcher()
            // When showModal is non-zero, only mineRender is made visible; targetRenderer and
            // smallControl are left unchanged.
            if (showModal != 0) {
                mineRender?.visibility = View.VISIBLE
            } else {
                targetRenderer.visibility = View.VISIBLE
                delay(100)
                smallControl?.show()
            }
        }
    }
}
