/*
 * Leaves the call. If a room config exists and needResp is set, it waits for the room cancellation
 * and retries in a new MainScope coroutine when that returns false. It then clears the config and
 * releases LiveKit and the room reference.
 */
package com.chat.vallelia.video

import com.chat.base.utils.WKLogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * 退出通话的实际执行逻辑：
 * 先注销房间（等待结果），再释放 LiveKit 资源。
 */
internal suspend fun LiveVideoReceivingActivity.exitCallingBody(needResp: Boolean, exitScope: CoroutineScope) {
    try {
        val res = LiveKitManagerV2.instance.acceptConfig
        WKLogUtils.e("LiveVideoReceivingActivity: exitCalling — acceptConfig=$res, needResp=$needResp, roomName=${res?.roomName}")
        if (res != null && needResp) {
            // 先等待注销房间的结果
            val cancelled = cancelRoomAsync(res.roomName)
            // 未成功则另起协程注销
            if (!cancelled) {
                // MainScope is separate from exitScope, so this retry keeps running after the
                // cancel below.
                MainScope().launch {
                    LiveKitManagerV2.instance.cancelRoom(res.roomName)
                }
            }
        }

        // 无论注销请求是否成功，都执行退出通话的LiveKit收尾逻辑
        // 先清空acceptConfig
        LiveKitManagerV2.instance.acceptConfig = null
        // 释放底层资源
        LiveKitManagerV2.instance.exitCalling(applicationContext)
        // 清理本 Activity 的 Room 引用
        room = null
    } finally {
        // Runs even when a step throws, so exitScope is cancelled after every teardown attempt.
        exitScope.cancel()
    }
}
