package com.chat.vallelia.video

import io.livekit.android.room.track.CameraPosition

/**
 * 切换结果数据类
 * 封装了摄像头切换操作的结果，包含成功状态、新位置、错误信息和切换耗时
 * @property success 切换是否成功
 * @property newPosition 切换后的摄像头位置，可能为null
 * @property errorMessage 切换失败时的错误信息
 * @property switchDuration 切换操作的耗时
 */
data class CameraSwitchResult(
    val success: Boolean,
    val newPosition: CameraPosition?,
    val errorMessage: String? = null,
    val switchDuration: Long = 0L
)
