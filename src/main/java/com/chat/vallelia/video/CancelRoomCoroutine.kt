package com.chat.vallelia.video

import com.chat.vallelia.video.services.LiveKitModel

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 取消房间请求 - 使用 suspendCancellableCoroutine 等待回调结果
 */
internal suspend fun cancelRoomCoroutine(roomName: String): Boolean =
    suspendCancellableCoroutine { cont ->
        LiveKitModel.getInstance().videoCallCancel(roomName, CancelRoomCallback(cont))
    }
