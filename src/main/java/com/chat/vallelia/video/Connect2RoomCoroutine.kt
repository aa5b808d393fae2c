/*
 * Connects the activity's room with the token from the stored room config. It prefers the shared
 * connection manager and falls back to a direct room connect when there is none. With the manager,
 * a failed result exits the call, while success sets up a reconnection delegate that hangs up when
 * reconnection fails. A missing room, config or token returns silently. Cancellation is only
 * logged, and any other exception exits the call if the activity is still alive.
 */
package com.chat.vallelia.video

import androidx.lifecycle.lifecycleScope

import com.chat.base.config.ImageUrlConfig
import com.chat.base.msgitem.ErrorLogger
import com.chat.base.utils.WKLogUtils

import java.util.concurrent.CancellationException

/**
 * 连接到房间的协程版本
 */
internal suspend fun connect2RoomCoroutine(activity: LiveVideoCallingActivity) {
    try {
        val room = activity.room ?: return
        val roomConfig = LiveKitManagerV2.getInstance().roomConfig ?: return
        val token = roomConfig.token ?: return

        // 使用 ConnectionManager 进行连接
        val connectionManager = LiveKitManagerV2.getInstance().connectionManager
        if (connectionManager != null) {
            connectionManager.setRoom(room)
            val result = connectionManager.connect(token, ImageUrlConfig.rtcUrl)
            if (result.isFailure) {
                WKLogUtils.e("LiveVideoCallingActivity: ConnectionManager 连接失败: ${result.exceptionOrNull()?.message}")
                activity.exitCalling()
                return
            }
            // 初始化 ReconnectionDelegate，重连失败时挂断
            if (activity.reconnectionDelegate == null) {
                // Created only once and kept for later connects, while init runs again on every
                // successful connect with the current token.
                activity.reconnectionDelegate = ReconnectionDelegate(activity, activity.lifecycleScope)
            }
            activity.reconnectionDelegate?.init(
                activity.room!!,
                ImageUrlConfig.rtcUrl,
                token
            ) { activity.performHangup() }
        } else {
            // Fallback: 直接连接
            room.connect(ImageUrlConfig.rtcUrl, token)
        }
    } catch (e: CancellationException) {
        WKLogUtils.d("LiveVideoCallingActivity: connect2Room 协程被取消（Activity 销毁）")
    } catch (e: Exception) {
        ErrorLogger.logError(
            "LiveVideoCallingActivity: connect2Room 异常: ", e.message
        )
        // 连接失败时安全退出
        if (!activity.isFinishing && !activity.isDestroyed) {
            activity.exitCalling()
        }
    }
}
