/*
 * Moves the local renderer into the floating-window container, rebinds the local track to it and
 * then notifies the callback. start suspends until the renderer's surface is ready. It returns
 * without notifying if the room or mineRender is null. The first flag chooses the path: on a first
 * setup the local track is detached from targetRenderer. Otherwise the remote track stays bound,
 * and its frame timestamps may be frozen until a posted task clears the freeze through the
 * companion function.
 */
package com.chat.vallelia.video

import android.view.View
import android.view.ViewGroup
import com.chat.base.utils.WKLogUtils
import io.livekit.android.renderer.SurfaceViewRenderer
import io.livekit.android.room.Room
import io.livekit.android.room.track.LocalVideoTrack
import io.livekit.android.room.track.VideoTrack

internal class InitFloatWindowCoroutine(
    private val manager: CallRendererManager,
    private val floatRendererContainer: ViewGroup,
    private val first: Boolean,
) {
    suspend fun start() {
        val room: Room = manager.callback.room ?: return
        val render: SurfaceViewRenderer = manager.mineRender ?: return
        render.clearImage()
        RendererPool.attachTo(render, floatRendererContainer, 0)
        if (first) {
            manager.callback.mineVideoTrack?.let { t ->
                try {
                    // Errors on removal are ignored, so a track that was never bound to
                    // targetRenderer does not stop setup.
                    t.removeRenderer(manager.callback.targetRenderer)
                } catch (e: Exception) {
                }
            }
        }
        // initRenderer runs only after this suspension returns with the surface ready.
        manager.waitForSurfaceReady(render)
        RendererPool.initRenderer(room, render, true)
        val t: View = manager.callback.targetRenderer
        val local: LocalVideoTrack? = manager.callback.mineVideoTrack
        val remote: VideoTrack? = manager.targetVideoTrack
        if (local != null) {
            try {
                // Detaching before re-adding avoids a duplicate binding when the track is already
                // on this renderer. Any exception from the removal is ignored.
                local.removeRenderer(render)
            } catch (e: Exception) {
            }
            local.addRenderer(render)
            WKLogUtils.d("CallRendererManager: 本地轨道已绑定到浮窗渲染器, track=${local.hashCode()}, render=${render.hashCode()}")
        }
        if (!first && remote != null) {
            // Either mute flag, the manager's or CallStateManager's, triggers the freeze. The
            // unfreeze is posted to targetRenderer, so it runs on a later pass of that view's
            // message queue.
            if (manager.isRemoteCameraMuted || CallStateManager.isRemoteCameraMuted) {
                CallStateManager.remoteFrameCapturer?.freezeTimestamp = true
                t.post { unfreezeRemoteFrames() }
            }
            WKLogUtils.d("CallRendererManager: 远端轨道已由 forceSetupTargetVideo 绑定, track=${remote.hashCode()}")
        }
        manager.callback.onFloatWindowReady()
    }

    companion object {
        fun unfreezeRemoteFrames() {
            CallStateManager.remoteFrameCapturer?.freezeTimestamp = false
        }
    }
}
