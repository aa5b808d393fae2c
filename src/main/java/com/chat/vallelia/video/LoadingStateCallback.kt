/*
 * Drives the loading overlay for the target video. The hint shows while waiting and its text
 * changes when loading is slow. Once the first frame renders, the overlay hides and the renderer
 * fades in.
 */
package com.chat.vallelia.video

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import io.livekit.android.renderer.TextureViewRenderer

/**
 * 加载状态回调实现
 */
class LoadingStateCallback(
    private val loadingContainer: LinearLayout,
    private val hintText: TextView,
    private val targetRenderer: TextureViewRenderer,
) : FirstFrameHelper.FirstFrameCallback {
    override fun onShowLoading() {
        loadingContainer.visibility = View.VISIBLE
        hintText.text = "正在连接对方视频..."
    }

    override fun onShowSlowHint() {
        hintText.text = "对方视频加载较慢"
    }

    override fun onFirstFrameRendered() {
        loadingContainer.visibility = View.GONE
        // Fades the renderer to full opacity over 200 ms.
        targetRenderer.animate().alpha(1f).setDuration(200).start()
    }
}
