package com.chat.vallelia.video

import android.view.ViewGroup
import com.chat.base.utils.WKLogUtils

internal class ActivityFloatWindowCoroutine(
    private val activity: BaseCallActivity<*>,
    private val floatRendererContainer: ViewGroup,
    private val first: Boolean
) {
    /**
     * Returns without binding anything when room or mineRender is null.
     */
    suspend fun run() {
        val room = activity.room ?: return
        val floatWindowRender = activity.mineRender ?: return
        // Clears the last drawn frame before reattaching, so the float container does not show a
        // stale image.
        floatWindowRender.clearImage()
        RendererPool.attachTo(floatWindowRender, floatRendererContainer, 0)
        // Only on the first run is the local track unbound from targetRenderer, so it is not drawn
        // in both renderers.
        if (first) {
            val currentTrack = activity.mineVideoTrack
            if (currentTrack != null) {
                try {
                    currentTrack.removeRenderer(activity.targetRenderer)
                } catch (_: Exception) {
                    // Ignore unbind exceptions.
                }
            }
        }
        // The renderer is initialized only once its surface is ready.
        activity.waitForSurfaceReady(floatWindowRender)
        RendererPool.initRenderer(room, floatWindowRender, true)
        val targetRenderer = activity.targetRenderer
        val mineTrack = activity.mineVideoTrack
        val targetTrack = activity.targetVideoTrack
        if (mineTrack != null) {
            // Removing before adding keeps a repeated run from binding this renderer twice. A
            // failed removal is ignored.
            try {
                mineTrack.removeRenderer(floatWindowRender)
            } catch (_: Exception) {
                // Ignore unbind exceptions.
            }
            mineTrack.addRenderer(floatWindowRender)
            WKLogUtils.d("BaseCallActivity: [FLOAT_RESTORE_DEBUG] 本地轨道已绑定到浮窗渲染器, track=${mineTrack.hashCode()}, render=${floatWindowRender.hashCode()}")
        }
        // The remote track is bound elsewhere. Here only a muted remote camera is handled, by
        // freezing the frame timestamp.
        if (!first && targetTrack != null) {
            if (activity.isRemoteCameraMuted || CallStateManager.isRemoteCameraMuted) {
                CallStateManager.remoteFrameCapturer?.freezeTimestamp = true
                // The freeze is lifted in a task posted to targetRenderer, so it lasts until
                // queued UI work runs.
                targetRenderer.post { unfreezeRemoteFrame() }
            }
            WKLogUtils.d("BaseCallActivity: [FLOAT_RESTORE_DEBUG] 远端轨道已由 forceSetupTargetVideo 绑定, track=${targetTrack.hashCode()}, renderer=${targetRenderer.hashCode()}, surfaceAvailable=${targetRenderer.isAvailable}")
        }
        // Reached on every path except the two early returns.
        activity.onFloatWindowReady()
    }

    companion object {
        private fun unfreezeRemoteFrame() {
            CallStateManager.remoteFrameCapturer?.freezeTimestamp = false
        }
    }
}
