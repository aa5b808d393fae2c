/*
 * Binds each video track emitted for the target. On the first video track it starts the manager's
 * first-frame wait, and it does this only once. If the track is the manager's current target
 * track, it rebinds the target renderer and any remote frame capturer to it. Any other track goes
 * to the manager's forced setup.
 */
package com.chat.vallelia.video

import io.livekit.android.renderer.TextureViewRenderer
import io.livekit.android.room.track.Track
import io.livekit.android.room.track.VideoTrack

internal class InitTargetRenderCollector(
    private val manager: CallRendererManager,
    private val targetRenderer: TextureViewRenderer,
) {
    suspend fun onTrack(track: Track) {
        val videoTrack = track as? VideoTrack
        val isValidTrack = videoTrack != null && videoTrack === manager.targetVideoTrack
        // The flag is set before the call, so later tracks never start the wait again.
        if (videoTrack != null && !manager.firstFrameWaitingStarted) {
            manager.firstFrameWaitingStarted = true
            manager.startFirstFrameWaiting(targetRenderer)
        }
        if (isValidTrack) {
            try {
                // Each removal comes before its matching add, and every exception is swallowed so
                // that one failed step does not stop the others.
                videoTrack!!.removeRenderer(targetRenderer)
            } catch (e: Exception) {
            }
            try {
                videoTrack!!.addRenderer(targetRenderer)
            } catch (e: Exception) {
            }
            CallStateManager.remoteFrameCapturer?.let { capturer ->
                try {
                    videoTrack!!.removeRenderer(capturer)
                } catch (e: Exception) {
                }
                try {
                    videoTrack!!.addRenderer(capturer)
                } catch (e: Exception) {
                }
            }
            manager.firstFrameHelper?.onFrameRendered()
        } else {
            // A track that is not a VideoTrack also reaches this call, as null.
            manager.forceSetupTargetVideo(videoTrack, targetRenderer)
        }
    }
}
