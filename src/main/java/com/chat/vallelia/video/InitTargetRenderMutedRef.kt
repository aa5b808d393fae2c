/*
 * Reads the wrapped publication's muted flag again on each call.
 */
package com.chat.vallelia.video

import io.livekit.android.room.track.TrackPublication

internal class InitTargetRenderMutedRef(private val receiver: TrackPublication) {
    fun get(): Boolean = receiver.muted
}
