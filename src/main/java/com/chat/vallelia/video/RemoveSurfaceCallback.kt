/*
 * Cancellation handler that detaches one SurfaceReadyCallback from the renderer's holder, whatever
 * throwable, or null, it receives.
 */
package com.chat.vallelia.video

import io.livekit.android.renderer.SurfaceViewRenderer

/**
 * 取消时从渲染器的 SurfaceHolder 上移除回调。
 */
internal class RemoveSurfaceCallback(
    private val renderer: SurfaceViewRenderer,
    private val cb: SurfaceReadyCallback,
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        renderer.holder.removeCallback(cb)
    }
}
