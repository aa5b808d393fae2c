/*
 * Drives the first-frame loading UI for the remote video. It shows the loading container with a
 * hint, changes the hint when loading is slow, and hides the container on the first frame.
 */
package com.chat.vallelia.video

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import io.livekit.android.renderer.TextureViewRenderer

/**
 * 远端视频首帧加载完成回调。
 */
internal class RemoteVideoLoadingCallback(
    private val loadingContainer: LinearLayout,
    private val hintText: TextView,
    private val targetRenderer: TextureViewRenderer
) : FirstFrameHelper.FirstFrameCallback {
    override fun onShowLoading() {
        loadingContainer.visibility = View.VISIBLE
        hintText.text = "正在连接对方视频..."
    }

    override fun onFirstFrameRendered() {
        loadingContainer.visibility = View.GONE
        // The renderer fades to full opacity over 200 ms. This is only visible if its alpha was
        // lowered beforehand.
        targetRenderer.animate()
            .alpha(1.0f)
            .setDuration(200)
            .start()
    }

    override fun onShowSlowHint() {
        hintText.text = "对方视频加载较慢"
    }
}
