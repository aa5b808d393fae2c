package com.chat.vallelia.video

import android.view.View
import io.livekit.android.renderer.TextureViewRenderer

/** Hands the texture listener back to the renderer itself. */
internal class ClearSurfaceListener(private val renderer: View) : (Throwable?) -> Unit {
    /**
     * Used on cancellation, so an abandoned wait leaves no listener tied to it.
     */
    override fun invoke(cause: Throwable?) {
        (renderer as TextureViewRenderer).setSurfaceTextureListener(renderer)
    }
}
