/*
 * Stands in briefly as the texture view's listener. When the texture becomes available, it hands
 * the view back to the renderer as its own listener, passes the event on, and resumes the waiting
 * coroutine.
 */
package com.chat.vallelia.video

import android.graphics.SurfaceTexture
import android.view.TextureView
import android.view.View
import io.livekit.android.renderer.TextureViewRenderer
import kotlinx.coroutines.CancellableContinuation

class TextureReadyListener(
    private val renderer: View,
    private val cont: CancellableContinuation<Unit>
) : TextureView.SurfaceTextureListener {
    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        (renderer as TextureViewRenderer).surfaceTextureListener = renderer as TextureView.SurfaceTextureListener
        (renderer as TextureViewRenderer).onSurfaceTextureAvailable(surface, width, height)
        // The check stops a second resume, which would throw, after a cancellation or an earlier
        // resume.
        if (cont.isActive) {
            cont.resume(Unit) {}
        }
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) = Unit
    /**
     * If the texture is destroyed while this listener is installed, the renderer takes back the
     * listener role. Its return value decides whether the view releases the SurfaceTexture.
     */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        (renderer as TextureViewRenderer).surfaceTextureListener = renderer as TextureView.SurfaceTextureListener
        return (renderer as TextureViewRenderer).onSurfaceTextureDestroyed(surface)
    }
    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) = Unit
}
