/*
 * Sets up local video, then the remote render and the float window. When a room exists, it first
 * waits for targetRender's surface and initialises the renderer on it.
 */
package com.chat.vallelia.video

import com.chat.vallelia.video.databinding.ActLiveVideoReceivingBinding

internal suspend fun LiveVideoReceivingActivity.initDataAfterLocalVideo() {

    initLocalVideo(false)

    if(room==null) {
        // 初始化远端渲染
        initTargetRenderFromRemote()

        // 初始化悬浮窗
        initFloatWindow(false)

        return
    }

    with(wkVBinding as ActLiveVideoReceivingBinding) {
        // 等待 TextureView surface 真正就绪
        waitForSurfaceReady(targetRender)

        // 安全初始化视频渲染器
        safeInitVideoRenderer(targetRender)

        initTargetRenderFromRemote()

        // 初始化悬浮窗
        initFloatWindow(false)
    }
}
