package com.chat.vallelia.video

/**
 * 视频约束参数。
 */
data class VideoConstraints(
    val width: Int,
    val height: Int,
    val frameRate: Int,
    val bitrate: Int,
)
