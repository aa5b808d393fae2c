/*
 * Suspends until a LiveKit renderer's surface is ready, with one function for each view kind. Each
 * function installs a one-shot listener that resumes the coroutine. It then checks whether the
 * surface is already ready and, if so, resumes at once. On cancellation it undoes the
 * registration. The renderer must match the function's view type, or the cast throws.
 */
package com.chat.vallelia.video

import android.view.View
import io.livekit.android.renderer.SurfaceViewRenderer
import io.livekit.android.renderer.TextureViewRenderer
import kotlinx.coroutines.suspendCancellableCoroutine
import android.view.TextureView

suspend fun waitForSurfaceViewReady(renderer: View) {
    suspendCancellableCoroutine<Unit> { cont ->
        val callback = SurfaceReadyCallback(renderer, cont)
        (renderer as SurfaceViewRenderer).holder.addCallback(callback)
        cont.invokeOnCancellation { renderer.holder.removeCallback(callback) }

        // The check runs after registration, so a surface created in between is not missed.
        if (renderer.holder.surface.isValid) {
            renderer.holder.removeCallback(callback)
            if (cont.isActive) {
                cont.resume(Unit) {}
            }
        }
    }
}

suspend fun waitForTextureViewReady(renderer: View) {
    suspendCancellableCoroutine<Unit> { cont ->
        val callback = TextureReadyListener(renderer, cont)
        (renderer as TextureViewRenderer).surfaceTextureListener = callback
        // Hand the texture events back to the renderer itself
        cont.invokeOnCancellation {
            renderer.surfaceTextureListener = renderer as TextureView.SurfaceTextureListener
        }

        // An available texture will not fire the listener again, so the renderer is restored and
        // the coroutine resumes now.
        if (renderer.isAvailable) {
            renderer.surfaceTextureListener = renderer as TextureView.SurfaceTextureListener
            if (cont.isActive) {
                cont.resume(Unit) {}
            }
        }
    }
}
