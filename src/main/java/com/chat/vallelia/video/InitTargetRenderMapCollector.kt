/*
 * Forwards each upstream list downstream, paired with the participant given at construction.
 */
package com.chat.vallelia.video

import io.livekit.android.room.participant.Participant
import io.livekit.android.room.track.Track
import io.livekit.android.room.track.TrackPublication
import kotlinx.coroutines.flow.FlowCollector

internal class InitTargetRenderMapCollector(
    private val downstream: FlowCollector<Pair<Participant, List<Pair<TrackPublication, Track>>>>,
    private val participant: Participant,
) : FlowCollector<List<Pair<TrackPublication, Track>>> {
    override suspend fun emit(value: List<Pair<TrackPublication, Track>>) {
        // Suspends until downstream handles the pair, so upstream waits before sending its next
        // list.
        downstream.emit(participant to value)
    }
}
