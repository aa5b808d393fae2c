/*
 * Resumes a waiting coroutine when the renderer's surface is created. It unregisters itself first,
 * so it takes effect once, and it ignores the other surface events.
 */
package com.chat.vallelia.video

import android.view.SurfaceHolder
import android.view.View
import io.livekit.android.renderer.SurfaceViewRenderer
import kotlinx.coroutines.CancellableContinuation

class SurfaceReadyCallback(
    private val renderer: View,
    private val cont: CancellableContinuation<Unit>
) : SurfaceHolder.Callback {
    override fun surfaceCreated(holder: SurfaceHolder) {
        (renderer as SurfaceViewRenderer).holder.removeCallback(this)
        // The check stops a second resume, which would throw, when the waiting function already
        // resumed or the wait was cancelled.
        if (cont.isActive) {
            cont.resume(Unit) {}
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) = Unit
    override fun surfaceDestroyed(holder: SurfaceHolder) = Unit
}
