/*
 * Exposes the participant's video track publications as an untyped list, read again on each get
 * call.
 */
package com.chat.vallelia.video

import io.livekit.android.room.participant.Participant

/**
 * 读取 Participant.videoTrackPublications。
 */
internal class VideoTrackPublicationsProvider(
    private val participant: Participant,
) {
    fun get(): List<*> = participant.videoTrackPublications
}
