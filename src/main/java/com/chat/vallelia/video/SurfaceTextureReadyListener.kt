/*
 * A one-shot texture listener that resumes a suspended caller once the surface exists. It hands
 * listening back to the renderer and forwards each surface event to it, so the renderer still gets
 * the surface it missed.
 */
package com.chat.vallelia.video

import android.graphics.SurfaceTexture
import android.view.TextureView
import android.view.View
import io.livekit.android.renderer.TextureViewRenderer
import kotlinx.coroutines.CancellableContinuation

class SurfaceTextureReadyListener(
    private val renderer: View,
    private val cont: CancellableContinuation<Unit>
) : TextureView.SurfaceTextureListener {
    override fun onSurfaceTextureAvailable(
        surface: SurfaceTexture,
        width: Int,
        height: Int
    ) {
        (renderer as TextureViewRenderer).setSurfaceTextureListener(renderer)
        // Forwarding the surface is needed because the renderer was not the listener when it
        // became available.
        renderer.onSurfaceTextureAvailable(surface, width, height)
        // The check skips resuming a continuation that was already cancelled or resumed.
        if (cont.isActive) {
            cont.resume(Unit) { /* no-op */ }
        }
    }

    override fun onSurfaceTextureSizeChanged(
        surface: SurfaceTexture,
        width: Int,
        height: Int
    ) { }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        (renderer as TextureViewRenderer).setSurfaceTextureListener(renderer)
        // The renderer's result decides whether the SurfaceTexture is released.
        return (renderer as TextureViewRenderer).onSurfaceTextureDestroyed(surface)
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) { }
}
