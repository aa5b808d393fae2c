/*
 * Suspends until the renderer's texture surface exists by installing a SurfaceTextureReadyListener
 * for a while. Cancelling puts the renderer back as its own listener.
 */
package com.chat.vallelia.video

import android.view.View
import io.livekit.android.renderer.TextureViewRenderer
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun waitForTextureSurfaceReady(renderer: View) {
    return suspendCancellableCoroutine { cont ->
        val callback = SurfaceTextureReadyListener(renderer, cont)
        val textureRenderer = renderer as TextureViewRenderer
        textureRenderer.setSurfaceTextureListener(callback)

        cont.invokeOnCancellation(ClearSurfaceListener(renderer))

        // If the surface already exists no callback will come, so resume now.
        if (textureRenderer.isAvailable) {
            textureRenderer.setSurfaceTextureListener(textureRenderer)
            if (cont.isActive) {
                cont.resume(Unit) { /* no-op */ }
            }
        }
    }
}
