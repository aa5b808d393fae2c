package com.chat.vallelia.video

import android.view.SurfaceHolder
import android.view.View
import io.livekit.android.renderer.SurfaceViewRenderer
import kotlinx.coroutines.CancellableContinuation

class SurfaceReadyCallback(
    private val renderer: View,
    private val cont: CancellableContinuation<Unit>
) : SurfaceHolder.Callback {
    /**
     * Removes itself on the first creation so a later recreated surface never tries to resume an
     * already finished continuation.
     */
    override fun surfaceCreated(holder: SurfaceHolder) {
        (renderer as SurfaceViewRenderer).holder.removeCallback(this)
        // The continuation may already be resumed or cancelled.
        if (cont.isActive) {
            cont.resume(Unit) { /* no-op */ }
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) { }

    override fun surfaceDestroyed(holder: SurfaceHolder) { }
}
