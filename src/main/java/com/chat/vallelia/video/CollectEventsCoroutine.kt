/*
 * Forwards each room event to an EventCollector bound to the activity until the flow ends or the
 * coroutine is cancelled; cancellation is logged and other exceptions are reported, and neither is
 * rethrown.
 */
package com.chat.vallelia.video

import com.chat.base.msgitem.ErrorLogger
import com.chat.base.utils.WKLogUtils

import io.livekit.android.room.Room

import java.util.concurrent.CancellationException

/**
 * 房间事件协程
 */
internal suspend fun collectEventsCoroutine(
    currentRoom: Room,
    activity: LiveVideoCallingActivity
) {
    try {
        currentRoom.events.events.collect(EventCollector(activity))
    } catch (e: CancellationException) {
        WKLogUtils.d("LiveVideoCallingActivity: collectEvents 协程被取消")
    } catch (e: Exception) {
        ErrorLogger.logError(
            "LiveVideoCallingActivity: collectEvents 异常: ", e.message
        )
    }
}
