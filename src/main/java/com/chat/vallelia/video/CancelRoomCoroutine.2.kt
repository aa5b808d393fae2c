package com.chat.vallelia.video

import com.chat.vallelia.video.services.LiveKitModel
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until the cancel call answers, returning false on API failure and true on success.
 */
internal suspend fun cancelRoomCoroutine(roomName: String): Boolean =
    suspendCancellableCoroutine { cont ->
        LiveKitModel.getInstance().videoCallCancel(roomName, CancelRoomResponseCallback(cont))
    }
