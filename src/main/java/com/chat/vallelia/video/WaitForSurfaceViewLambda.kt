package com.chat.vallelia.video

import android.view.View
import io.livekit.android.renderer.SurfaceViewRenderer
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun waitForSurfaceViewReady(renderer: View) {
    return suspendCancellableCoroutine { cont ->
        val callback = SurfaceReadyCallback(renderer, cont)
        val surfaceRenderer = renderer as SurfaceViewRenderer
        // Registered before the validity check, so a surface created in between is not missed.
        surfaceRenderer.holder.addCallback(callback)

        cont.invokeOnCancellation { (renderer as SurfaceViewRenderer).holder.removeCallback(callback) }

        // An already valid surface gets no surfaceCreated, so resume here and drop the callback.
        if (surfaceRenderer.holder.surface.isValid) {
            surfaceRenderer.holder.removeCallback(callback)
            if (cont.isActive) {
                cont.resume(Unit) { /* no-op */ }
            }
        }
    }
}
