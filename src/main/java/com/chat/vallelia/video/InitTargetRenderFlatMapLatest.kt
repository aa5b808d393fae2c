/*
 * Picks the participant's camera publication and falls back to the first publication in the list.
 * With no camera and an empty list, it emits null.
 */
package com.chat.vallelia.video

import io.livekit.android.room.participant.Participant
import io.livekit.android.room.track.Track
import io.livekit.android.room.track.TrackPublication
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal class InitTargetRenderFlatMapLatest {
    suspend fun start(
        collector: FlowCollector<TrackPublication?>,
        pair: Pair<Participant, List<Pair<TrackPublication, Track>>>,
    ) {
        val (participant, list) = pair
        // Because flowOf holds one value, each call emits exactly once.
        collector.emitAll(
            flowOf(participant.getTrackPublication(Track.Source.CAMERA) ?: list.firstOrNull()?.first),
        )
    }
}
