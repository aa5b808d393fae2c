/*
 * Suspending wrapper that gets the local participant's default video track through
 * getOrCreateDefaultVideoTrack.
 */
package com.chat.vallelia.video

import io.livekit.android.room.track.LocalVideoTrack

/**
 * 本地视频轨道的协程版本
 * 用于获取 localVideoTrack suspend 包装
 */
internal suspend fun localVideoTrackCoroutine(
    activity: LiveVideoCallingActivity
): LocalVideoTrack {
    return activity.localParticipant.getOrCreateDefaultVideoTrack()
}
