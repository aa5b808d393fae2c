/*
 * Wraps a flow of publication-track lists so that each list is emitted paired with the fixed
 * participant.
 */
package com.chat.vallelia.video

import io.livekit.android.room.participant.Participant
import io.livekit.android.room.track.Track
import io.livekit.android.room.track.TrackPublication
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class InitTargetRenderMap(
    private val upstream: Flow<List<Pair<TrackPublication, Track>>>,
    private val participant: Participant,
) : Flow<Pair<Participant, List<Pair<TrackPublication, Track>>>> {
    override suspend fun collect(collector: FlowCollector<Pair<Participant, List<Pair<TrackPublication, Track>>>>) {
        // Each collection collects upstream again and routes every list through a fresh pairing
        // collector.
        upstream.collect(InitTargetRenderMapCollector(collector, participant))
    }
}
