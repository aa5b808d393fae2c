/*
 * Connects the receiving side's room, first awaiting roomDeferred when room is not set yet. It
 * connects through the connection manager when one exists, or directly on the room otherwise.
 * Cancellation is swallowed, and other exceptions exit the call.
 */
package com.chat.vallelia.video

import androidx.lifecycle.lifecycleScope
import com.chat.base.config.ImageUrlConfig
import com.chat.base.utils.WKLogUtils
import java.util.concurrent.CancellationException

internal suspend fun LiveVideoReceivingActivity.connectToRoomCoroutine() {
    try {
        // 等待房间对象创建完成
        val deferred = roomDeferred
        // It waits only while room is null and stores the awaited room, so later calls skip the
        // wait; if await throws, the generic catch exits the call.
        if (deferred != null && room == null) {
            WKLogUtils.d("LiveVideoReceivingActivity: connect2Room — room 为 null，等待 roomDeferred 完成...")
            room = deferred.await()
        }

        val r = room
        if (r == null) { WKLogUtils.e("LiveVideoReceivingActivity: connect2Room — room 仍为 null（创建失败），放弃连接"); return }

        // A missing accept config or token returns silently without exiting the call.
        val token = LiveKitManagerV2.getInstance().acceptConfig?.token ?: return

        // 检查 ConnectionManager 是否可用
        val connectionManager = LiveKitManagerV2.getInstance().connectionManager
        if (connectionManager != null) {
            // 使用 ConnectionManager 进行连接
            connectionManager.setRoom(r)
            val rtcUrl = ImageUrlConfig.rtcUrl
            val result = connectionManager.connect(token, rtcUrl)
            if (result.isSuccess) {
                // 连接成功，通过重连代理监控连接状态
                if (reconnectionDelegate == null) {
                    reconnectionDelegate = ReconnectionDelegate(this, lifecycleScope)
                }
                // One ReconnectionDelegate is kept across calls, and init is rerun each time with
                // the current room, URL and token.
                reconnectionDelegate?.init(room!!, rtcUrl, token) { performHangup() }
            } else {
                exitCalling()
            }
        } else {
            // Fallback: 直接使用 Room 连接
            val rtcUrl = ImageUrlConfig.rtcUrl
            // This fallback path sets up no reconnection delegate.
            r.connect(rtcUrl, token)
        }
    } catch (e: CancellationException) {
        // 协程被取消，不作为错误处理
    } catch (e: Exception) {
        e.printStackTrace()
        // Exit is skipped if the activity is already finishing or destroyed.
        if (!isFinishing && !isDestroyed) {
            exitCalling()
        }
    }
}
